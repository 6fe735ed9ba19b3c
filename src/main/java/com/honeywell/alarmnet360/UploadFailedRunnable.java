/*
 * Marks the transfer as failed and closes any progress dialog. The failure dialog appears only
 * when the first status code is "13".
 */
package com.honeywell.alarmnet360;

class UploadFailedRunnable implements Runnable {

    final TransferPanelConfigActivity activity;

    UploadFailedRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.transferResult = "0";
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        // For any other first code, the result is still "0" but no dialog is shown. An empty
        // statusCodes list throws here.
        if (this.activity.statusCodes.get(0).equals("13")) {
            activity.showResultDialog(activity.getString(R.string.strv_failed_title), activity.getString(R.string.strv_panelupload_failed), activity.getString(R.string.strv_continue));
        }
    }
}
