/*
 * Closes a transfer result dialog and returns transferResult to the calling activity under "Data",
 * then finishes.
 */
package com.honeywell.alarmnet360;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ReturnResultClickListener implements View.OnClickListener {
    final TransferPanelConfigActivity activity;
    final Dialog dialog;

    ReturnResultClickListener(TransferPanelConfigActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent();
        // The value is read at click time, so it carries whatever the failure runnables or the
        // success path set last.
        intent.putExtra("Data", this.activity.transferResult);
        // RESULT_OK even after a failure. The outcome travels in "Data": "1" on completion,
        // "0" on failure.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
