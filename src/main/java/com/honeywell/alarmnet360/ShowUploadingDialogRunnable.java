/*
 * Shows the uploading-config-file progress dialog for the activity that owns the ConfigUploadTask.
 */
package com.honeywell.alarmnet360;

class ShowUploadingDialogRunnable implements Runnable {
    final ConfigUploadTask task;

    ShowUploadingDialogRunnable(ConfigUploadTask task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.showProgressDialog(this.task.activity.getString(R.string.strv_uploading_configfile));
    }
}
