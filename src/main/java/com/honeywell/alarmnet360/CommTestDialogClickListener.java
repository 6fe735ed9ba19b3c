/*
 * Dialog button handler for the comm test screen that stops the test and finishes the activity,
 * dismisses the dialog, then clears the activity's alertDialog reference.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;

class CommTestDialogClickListener
implements DialogInterface.OnClickListener {
    final CommTestActivity activity;

    CommTestDialogClickListener(CommTestActivity commTestActivity) {
        this.activity = commTestActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.stopAndFinish();
        dialogInterface.dismiss();
        // Cleared after dismiss so the activity no longer holds the closed dialog.
        this.activity.alertDialog = null;
    }
}
