/*
 * Closes the dialog, returns to LoginActivity with CLEAR_TOP and finishes
 * ManualConfigurationActivity.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ManualConfigLoginClickListener implements View.OnClickListener {
    final ManualConfigurationActivity activity;
    final Dialog dialog;

    ManualConfigLoginClickListener(ManualConfigurationActivity manualConfigurationActivity,
                                   Dialog dialog) {
        activity = manualConfigurationActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog must be non-null; it is dismissed without a check.
        dialog.dismiss();
        Intent gotoLogin = new Intent(activity, LoginActivity.class);
        gotoLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(gotoLogin);
        activity.finish();
    }
}
