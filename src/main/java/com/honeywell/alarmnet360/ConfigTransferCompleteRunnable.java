/*
 * Finishes a panel configuration transfer on TransferPanelConfigActivity. It records the success
 * value, closes the progress dialog if there is one, and shows the completion dialog.
 */
package com.honeywell.alarmnet360;

class ConfigTransferCompleteRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    ConfigTransferCompleteRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // "1" is the only success value here, and ReturnResultClickListener passes it back as
        // "Data".
        this.activity.transferResult = "1";
        // The null check covers a transfer that ends before any progress dialog was created.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        activity.showResultDialog(activity.getString(R.string.strv_transfercompletetitle), activity.getString(R.string.strv_panelconfiguration_complete), activity.getString(R.string.strv_continue));
    }
}
