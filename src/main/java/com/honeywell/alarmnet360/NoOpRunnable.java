/*
 * Runnable whose run does nothing; it only holds a reference to the firmware update activity.
 */
package com.honeywell.alarmnet360;

class NoOpRunnable implements Runnable {
    final UpdateFirmWareActivity activity;

    NoOpRunnable(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        // no-op
    }
}
