/*
 * Run from ManifestUploadAsyncTask.onPreExecute. It sets fileType true for the manifest phase and
 * opens the manifest progress dialog.
 */
package com.honeywell.alarmnet360;

class ManifestUploadStartRunnable implements Runnable {

    final ManifestUploadAsyncTask task;

    ManifestUploadStartRunnable(final ManifestUploadAsyncTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.fileType = true;
        task.activity.showProgressDialog("Uploading Manifest file");
    }
}
