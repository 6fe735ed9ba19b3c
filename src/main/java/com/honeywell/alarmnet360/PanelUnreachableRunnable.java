/*
 * Shows the panel-unreachable message for the multipart upload screen through
 * showPanelErrorDialog. It does not dismiss any progress dialog first.
 */
package com.honeywell.alarmnet360;

class PanelUnreachableRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    PanelUnreachableRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showPanelErrorDialog(activity.getString(R.string.app_name),
                "Panel not reachable.Please connect to AP mode and try again",
                activity.getString(R.string.strv_ok));

    }
}
