package com.honeywell.alarmnet360;

import android.content.DialogInterface;
import android.view.View;

/**
 * Runs on the UI thread to switch the progress dialog to the applying-updates message.
 */
class MultipartUpdateStatusRunnable implements Runnable {

    final MainActivityWorkingWithMultipart activity;

    MultipartUpdateStatusRunnable(final MainActivityWorkingWithMultipart activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // On the first pass, the current dialog is dismissed unless a secondary update is active.
        if (activity.progressDialog != null && !SummaryPageActivity.secondaryUpdateActive
                && activity.updateDialogCount == 0) {
            activity.progressDialog.dismiss();
        }
        if (activity.updateDialogCount == 0) {
            activity.showProgressDialog(activity.getString(R.string.strv_applying_updates));
            // Bumping updateDialogCount keeps later runs from reopening the dialog.
            activity.updateDialogCount++;
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setVisibility(View.INVISIBLE);
        }
    }
}
