/*
 * Marks the transfer as failed, closes any progress dialog, and shows the panel-upload-failed
 * result dialog. It differs from UpgradeFailedRunnable only in its message.
 */
package com.honeywell.alarmnet360;

class UploadFailedDialogRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    UploadFailedDialogRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // "0" is what ReturnResultClickListener later puts under "Data" for the caller.
        this.activity.transferResult = "0";
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        activity.showResultDialog(activity.getString(R.string.strv_failed_title), activity.getString(R.string.strv_panelupload_failed), activity.getString(R.string.strv_continue));
    }
}
