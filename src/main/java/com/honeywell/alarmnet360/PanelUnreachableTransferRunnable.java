/*
 * Closes any progress dialog and then shows an alert that the panel is not reachable, so a failed
 * transfer does not leave a spinner up.
 */
package com.honeywell.alarmnet360;

class PanelUnreachableTransferRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    PanelUnreachableTransferRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        this.activity.showAlertDialog(this.activity.getString(R.string.app_name), this.activity.getString(R.string.strv_panelnotreachable), this.activity.getString(R.string.strv_ok));

    }
}
