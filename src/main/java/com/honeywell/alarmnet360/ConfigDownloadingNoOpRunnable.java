/*
 * A Runnable bound to a SummaryPageActivity whose run method is empty, so running it changes no
 * state.
 */
package com.honeywell.alarmnet360;

class ConfigDownloadingNoOpRunnable implements Runnable {
    final SummaryPageActivity activity;

    ConfigDownloadingNoOpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
