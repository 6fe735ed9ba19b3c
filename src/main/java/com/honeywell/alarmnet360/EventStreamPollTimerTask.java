/*
 * Timer task that, on each run, makes UpdateFirmWareActivity send the "comtestetherneteventstream"
 * request from the Timer's background thread.
 */
package com.honeywell.alarmnet360;

import java.util.TimerTask;

class EventStreamPollTimerTask extends TimerTask {
    final UpdateFirmWareActivity activity;

    EventStreamPollTimerTask(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        activity.sendRequest("comtestetherneteventstream");
    }
}
