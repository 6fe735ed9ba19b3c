package com.honeywell.alarmnet360;

class ApplyingConfigRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    ApplyingConfigRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // With keepDialogOpen set, the current dialog stays up while showProgressDialog is called
        // again.
        if ((this.activity.progressDialog != null) && (!SummaryPageActivity.keepDialogOpen)) {
            this.activity.progressDialog.dismiss();
        }
        activity.showProgressDialog(activity.getString(R.string.strv_applyingconfig_changes));
    }
}
