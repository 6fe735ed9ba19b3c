/*
 * Holds a SummaryPageActivity for a caller that needs a Runnable; its run body is empty, so
 * posting it has no effect.
 */
package com.honeywell.alarmnet360;

class CommNormalNoOpRunnable implements Runnable {
    final SummaryPageActivity activity;

    CommNormalNoOpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
