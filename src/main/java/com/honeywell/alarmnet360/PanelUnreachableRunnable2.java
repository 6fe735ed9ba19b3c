/*
 * Shows an info dialog saying the panel is unreachable and the user should connect in AP mode,
 * titled with the app name.
 */
package com.honeywell.alarmnet360;

class PanelUnreachableRunnable2 implements Runnable {
    final SummaryPageActivity activity;

    PanelUnreachableRunnable2(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.showInfoDialog(this.activity.getString(R.string.app_name), "Panel not reachable.Please connect to AP mode and try again", this.activity.getString(R.string.strv_ok));
    }
}
