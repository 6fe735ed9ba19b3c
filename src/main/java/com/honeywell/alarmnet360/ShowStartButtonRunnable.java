/*
 * UI runnable that shows the start button and copies the activity's current statusMessage into
 * statusText; the stop button is left as it is.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class ShowStartButtonRunnable implements Runnable {
    final UpdateFirmWareActivity activity;

    ShowStartButtonRunnable(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.btn_start).setVisibility(View.VISIBLE);
        activity.statusText.setText(activity.statusMessage);
    }
}
