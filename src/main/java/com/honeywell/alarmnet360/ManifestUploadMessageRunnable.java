/*
 * Opens the progress dialog with a manifest-upload message. It must be posted to the UI thread.
 */
package com.honeywell.alarmnet360;

class ManifestUploadMessageRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ManifestUploadMessageRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgressDialog("Uploading Manifest file");
    }
}
