/*
 * Marks the transfer as failed with "0", closes any progress dialog, and shows the
 * panel-upgrade-failed result dialog with a continue button.
 */
package com.honeywell.alarmnet360;

class UpgradeFailedRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    UpgradeFailedRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Set before the dialog appears so the result-return listener sends "0" when the dialog is
        // dismissed.
        this.activity.transferResult = "0";
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        activity.showResultDialog(activity.getString(R.string.strv_failed_title), activity.getString(R.string.strv_panelupgrade_failed), activity.getString(R.string.strv_continue));
    }
}
