/*
 * Holds a SummaryPageActivity and satisfies Runnable; its empty run body means posting it changes
 * nothing.
 */
package com.honeywell.alarmnet360;

class FirmwareDownloadedNoOpRunnable implements Runnable {
    final SummaryPageActivity activity;

    FirmwareDownloadedNoOpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
