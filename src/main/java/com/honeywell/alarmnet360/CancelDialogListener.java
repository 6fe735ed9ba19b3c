/*
 * Dismisses the clicked dialog, then clears CommTestActivity's alertDialog field so the activity
 * stops holding the dismissed dialog.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final CommTestActivity activity;

    CancelDialogListener(CommTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.alertDialog = null;
    }
}
