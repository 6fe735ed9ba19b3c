/*
 * Handles the login button on a transfer dialog. It closes the dialog, opens the login screen on
 * top of any existing instance, and closes the transfer screen.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenLoginClickListener implements View.OnClickListener {
    final TransferPanelConfigActivity activity;
    final Dialog dialog;

    OpenLoginClickListener(TransferPanelConfigActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed before leaving, so it does not outlive the finishing activity's
        // window.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing login instance, and finishing
        // removes this transfer screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
