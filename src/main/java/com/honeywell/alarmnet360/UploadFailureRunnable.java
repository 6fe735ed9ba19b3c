/*
 * Sets resultData to "0" and picks a failure message from the first description id. It must run on
 * the UI thread.
 */
package com.honeywell.alarmnet360;

/**
 * Records failure; descIds must hold at least one entry.
 */
class UploadFailureRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    UploadFailureRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resultData = "0";

        // Only the first entry decides: "12" shows the manifest message and "14" the firmware one.
        // Any other value leaves resultData "0" but shows no dialog.
        if (activity.descIds.get(0).equals("12")) {
            activity.showMessageDialog("Failed", "Manifest upload failed",
                    activity.getString(R.string.strv_continue));
        } else if (activity.descIds.get(0).equals("14")) {
            activity.showMessageDialog("Failed", "Firmware upload failed",
                    activity.getString(R.string.strv_continue));
        }
    }
}
