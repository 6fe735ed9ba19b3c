/*
 * UI runnable that hides the start button with INVISIBLE, which keeps its space in the layout, and
 * shows the activity's statusMessage in statusText.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class HideStartSetTextRunnable implements Runnable {
    final UpdateFirmWareActivity activity;

    HideStartSetTextRunnable(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.btn_start).setVisibility(View.INVISIBLE);
        activity.statusText.setText(activity.statusMessage);
    }
}
