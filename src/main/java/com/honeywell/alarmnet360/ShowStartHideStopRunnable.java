/*
 * UI runnable that shows the start button and hides the stop button with INVISIBLE; it makes no
 * change to the status text.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class ShowStartHideStopRunnable implements Runnable {
    final UpdateFirmWareActivity activity;

    ShowStartHideStopRunnable(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.btn_start).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.btn_stop).setVisibility(View.INVISIBLE);
    }
}
