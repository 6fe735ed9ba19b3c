/*
 * Click handler that leaves the summary page for login. It closes the dialog, cancels the pending
 * eventstream request and resets the shared panel address, then starts LoginActivity over the
 * existing stack.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.network.executor.Constants;
import com.network.executor.MpcExecutor;

class SummaryResetToLoginClickListener implements View.OnClickListener {
    final SummaryPageActivity activity;
    final Dialog dialog;

    SummaryResetToLoginClickListener(SummaryPageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed first, so it is not left attached to an activity that finishes a
        // few lines below.
        this.dialog.dismiss();
        try {
            // A failed cancel is only logged, so the return to login always happens.
            MpcExecutor.getInstance().cancelRequest("eventstream");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The panel address is reset to its default before login opens.
        Constants.panelAddress = Constants.defaultPanelAddress;
        Intent intent = new Intent(this.activity, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing login instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // Finishing the summary page means Back from login does not return to it.
        this.activity.finish();
    }
}
