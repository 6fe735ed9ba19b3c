package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.view.View;

/**
 * Sets the status to applying updates and hides the progress dialog's negative button, if the dialog
 * exists.
 */
class ApplyingUpdatesRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ApplyingUpdatesRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusText.setText("Applying Updates");
        if (activity.progressDialog != null)
            activity.progressDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(
                    View.INVISIBLE);

    }
}
