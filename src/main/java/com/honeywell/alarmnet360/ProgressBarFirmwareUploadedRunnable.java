/*
 * Runnable that changes the activity's progress dialog message after a firmware file upload, then
 * hides that dialog's cancel-side button.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.view.View;

/**
 * Reports the firmware upload in the progress dialog and hides the progress dialog's negative button,
 * if that dialog exists.
 */
class ProgressBarFirmwareUploadedRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ProgressBarFirmwareUploadedRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgressDialog("Firmware file uploaded");
        // The null check covers the case where no progress dialog exists. INVISIBLE hides the
        // button but keeps its space in the layout, unlike GONE.
        if (activity.progressDialog != null)
            activity.progressDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(
                    View.INVISIBLE);
    }
}
