/*
 * Runnable that reads the first description id the activity received and, for the upgrade-failure
 * code, sets the activity's result and shows a "Failed" message dialog.
 */
package com.honeywell.alarmnet360;

/**
 * Only response code 14 records failure and shows the dialog; other codes leave resultData
 * unchanged.
 */
class ProgressBarFirmwareUpgradeFailedRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ProgressBarFirmwareUpgradeFailedRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // descIds must hold at least one entry before this runs, or get(0) throws.
        if (activity.descIds.get(0).equals("14")) {
            activity.resultData = "0";
            activity.showMessageDialog("Failed", "Firmware upgrade failed",
                    activity.getString(R.string.strv_continue));
        }
    }
}
