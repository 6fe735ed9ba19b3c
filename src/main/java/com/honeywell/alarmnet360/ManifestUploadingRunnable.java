/*
 * Posted by UploadFileTask.onPreExecute. It opens the manifest progress dialog only while
 * manifestPhase is true and does nothing in the firmware phase.
 */
package com.honeywell.alarmnet360;

class ManifestUploadingRunnable implements Runnable {

    final UploadFileTask task;

    ManifestUploadingRunnable(final UploadFileTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.manifestPhase) {
            task.activity.showProgressDialog(task.activity.getString(R.string.strv_uploading_manifest));
        }
    }
}
