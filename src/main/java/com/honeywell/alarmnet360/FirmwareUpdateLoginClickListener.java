/*
 * Sends the user from UpdateFirmWareActivity back to the login screen when a dialog button is
 * pressed, closing that dialog first.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FirmwareUpdateLoginClickListener implements View.OnClickListener {
    final UpdateFirmWareActivity activity;
    final Dialog dialog;

    FirmwareUpdateLoginClickListener(UpdateFirmWareActivity updateFirmwareActivity, Dialog dialogObj) {
        activity = updateFirmwareActivity;
        dialog = dialogObj;
    }

    @Override
    public void onClick(View view) {
        // Skips the dismiss when there is no dialog or the activity is already finishing.
        if (dialog != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
        // Opens the login screen with the flag set below, then finishes this screen so it does not
        // stay behind it.
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TOP removes the screens above an existing LoginActivity, so Back does not return
        // to the update flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
