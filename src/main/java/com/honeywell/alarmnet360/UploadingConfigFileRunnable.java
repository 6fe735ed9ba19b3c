/*
 * Replaces any open progress dialog with one saying the panel config file is being uploaded, so
 * dialogs do not stack.
 */
package com.honeywell.alarmnet360;

class UploadingConfigFileRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    UploadingConfigFileRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        activity.showProgressDialog(activity.getString(R.string.strv_uploading_panelconfigfile));
    }
}
