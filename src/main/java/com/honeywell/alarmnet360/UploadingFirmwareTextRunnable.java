/*
 * Sets the status label to the firmware upload message and leaves the progress dialog and its
 * buttons untouched. It must run on the UI thread.
 */
package com.honeywell.alarmnet360;

class UploadingFirmwareTextRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    UploadingFirmwareTextRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;

    }

    @Override
    public void run() {

        activity.statusText.setText("Uploading Firmware file");
    }
}
