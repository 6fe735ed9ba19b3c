package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.view.View;

/**
 * Sets the status text to firmware uploaded and hides the progress dialog's negative button when that
 * dialog exists.
 */
class FirmwareUploadedTextRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    FirmwareUploadedTextRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusText.setText("Firmware  uploaded");
        if (activity.progressDialog != null)
            activity.progressDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(
                    View.INVISIBLE);
    }
}
