/*
 * Calls handleLink("eventstream") and then schedules the activity's eventStreamRunnable to run
 * 3000 ms later on its handler.
 */
package com.honeywell.alarmnet360;

class PostDelayedEventStreamRunnable implements Runnable {
    final TransferPanelConfigActivity activity;

    PostDelayedEventStreamRunnable(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.handleLink("eventstream");
        this.activity.handler.postDelayed(this.activity.eventStreamRunnable, 3000L);
    }

}
