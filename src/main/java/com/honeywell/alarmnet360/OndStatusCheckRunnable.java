/*
 * Reacts to an ONDStatus result. If the job is complete, it shows the start button and hides the
 * stop button. Otherwise it sets the activity's pollToken to "7" and starts a Timer that sends the
 * event-stream request every 3 seconds through EventStreamPollTask.
 */
package com.honeywell.alarmnet360;

import android.view.View;

import java.util.Timer;

import proxy.honeywell.security.isom.peripheral.OptimusPeripheralONDStatus;

class OndStatusCheckRunnable implements Runnable {
    final UpdateFirmWareActivity activity;
    final OptimusPeripheralONDStatus status;

    OndStatusCheckRunnable(UpdateFirmWareActivity updateFirmwareActivity, OptimusPeripheralONDStatus ondStatus) {
        activity = updateFirmwareActivity;
        status = ondStatus;
    }

    @Override
    public void run() {
        // The case-insensitive match on the job status text decides between finishing and polling.
        if (status.getjobStatus().toString().equalsIgnoreCase("peripheralONDComplete")) {
            activity.findViewById(R.id.btn_start).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.btn_stop).setVisibility(View.INVISIBLE);
            return;
        }
        activity.pollToken = "7";
        // Replaces the activity's pollTimer reference with a fresh Timer.
        activity.pollTimer = new Timer();
        // Delay 0 sends the first request at once, then every 3000 ms at a fixed rate.
        activity.pollTimer.scheduleAtFixedRate(new EventStreamPollTask(this), 0L, 3000L);
    }
}
