/*
 * Timer task that asks the summary page to subscribe to the event stream each time the timer
 * fires, and logs each call to standard output.
 */
package com.honeywell.alarmnet360;

import java.util.TimerTask;

class SummaryEventStreamTimerTask extends TimerTask {
    final SummaryPageActivity activity;

    SummaryEventStreamTimerTask(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer's background thread, not on the UI thread.
     */
    public void run() {
        System.out.println("My TimerTask called");
        this.activity.subscribe("eventstream");
    }
}
