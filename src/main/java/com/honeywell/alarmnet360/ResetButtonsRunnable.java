/*
 * UI runnable that restores the idle button state: start shown, stop hidden with INVISIBLE, so the
 * stop button keeps its layout space.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class ResetButtonsRunnable implements Runnable {
    final UpdateFirmWareActivity activity;

    ResetButtonsRunnable(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.btn_start).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.btn_stop).setVisibility(View.INVISIBLE);
    }
}
