/*
 * A Runnable tied to a SummaryPageActivity; run is empty, so neither the screen nor the activity's
 * state changes.
 */
package com.honeywell.alarmnet360;

class FirmwareDownloadingNoOpRunnable implements Runnable {
    final SummaryPageActivity activity;

    FirmwareDownloadingNoOpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
