/*
 * Replaces any open progress dialog with one saying the config file was uploaded. Dismissing first
 * keeps dialogs from stacking.
 */
package com.honeywell.alarmnet360;

class ConfigFileUploadedRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    ConfigFileUploadedRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        activity.showProgressDialog(activity.getString(R.string.strv_configfile_uploaded));
    }
}
