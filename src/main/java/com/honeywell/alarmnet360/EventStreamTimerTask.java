/*
 * Starts an "eventstream" upload on the activity each time it fires. It runs on the Timer's
 * background thread, not the UI thread.
 */
package com.honeywell.alarmnet360;

import java.util.TimerTask;

class EventStreamTimerTask extends TimerTask {

    final MainActivityWorkingWithMultipartProgressBar activity;

    EventStreamTimerTask(MainActivityWorkingWithMultipartProgressBar mainActivityWorkingWithMultipartProgressBar) {
        activity = mainActivityWorkingWithMultipartProgressBar;
    }

    @Override
    public void run() {
        activity.startUpload("eventstream");
    }
}
