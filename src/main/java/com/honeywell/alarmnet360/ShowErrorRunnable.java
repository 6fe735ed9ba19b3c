/*
 * Shows the activity's info dialog titled with the app name, with the strv_panelnotreachable
 * message and strv_ok button text.
 */
package com.honeywell.alarmnet360;

class ShowErrorRunnable implements Runnable {
    final CommTestActivity activity;

    ShowErrorRunnable(CommTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInfoDialog(activity.getString(R.string.app_name), activity.getString(R.string.strv_panelnotreachable), activity.getString(R.string.strv_ok));
    }
}
