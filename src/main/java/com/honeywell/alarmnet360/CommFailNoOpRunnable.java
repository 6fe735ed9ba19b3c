/*
 * A Runnable tied to a SummaryPageActivity; running it changes nothing on the screen or in the
 * activity.
 */
package com.honeywell.alarmnet360;

class CommFailNoOpRunnable implements Runnable {
    final SummaryPageActivity activity;

    CommFailNoOpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
