/*
 * Timer task that, on each run, asks the owning runnable's activity to send the
 * "comtestetherneteventstream" request.
 */
package com.honeywell.alarmnet360;

import java.util.TimerTask;

class EventStreamPollTask extends TimerTask {
    final OndStatusCheckRunnable parent;

    EventStreamPollTask(OndStatusCheckRunnable ondStatusCheckRunnable) {
        parent = ondStatusCheckRunnable;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread, not the UI thread.
        parent.activity.sendRequest("comtestetherneteventstream");
    }
}
