/*
 * Runnable that asks UpdateFirmWareActivity to show an alert titled with the app name, saying the
 * panel is not reachable, with an OK button.
 */
package com.honeywell.alarmnet360;

class ShowPanelNotReachableRunnable implements Runnable {
    final UpdateFirmWareActivity activity;

    ShowPanelNotReachableRunnable(UpdateFirmWareActivity updateFirmwareActivity) {
        activity = updateFirmwareActivity;
    }

    @Override
    public void run() {
        // Builds views, so it is meant to run on the UI thread.
        activity.showAlertDialog(
                activity.getString(R.string.app_name),
                activity.getString(R.string.strv_panelnotreachable),
                activity.getString(R.string.strv_ok));
    }
}
