package com.honeywell.alarmnet360;

class ApplyingConfigRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    ApplyingConfigRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // While a primary update is active, the current dialog stays up while showProgressDialog is
        // called again.
        if ((this.activity.progressDialog != null) && (!SummaryPageActivity.primaryUpdateActive)) {
            this.activity.progressDialog.dismiss();
        }
        activity.showProgressDialog(activity.getString(R.string.strv_applyingconfig_changes));
    }
}
