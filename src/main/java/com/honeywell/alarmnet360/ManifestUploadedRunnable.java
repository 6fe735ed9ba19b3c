/*
 * Reports that the manifest was uploaded by reopening the progress dialog with that text, not by
 * showing a message dialog.
 */
package com.honeywell.alarmnet360;

class ManifestUploadedRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ManifestUploadedRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        activity.showProgressDialog("Manifest file uploaded");

    }
}
