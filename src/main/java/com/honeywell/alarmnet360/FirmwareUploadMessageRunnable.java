/*
 * Opens the activity's progress dialog with a firmware-upload message. It must run on the UI
 * thread.
 */
package com.honeywell.alarmnet360;

class FirmwareUploadMessageRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    FirmwareUploadMessageRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgressDialog("Uploading Firmware file");
    }
}
