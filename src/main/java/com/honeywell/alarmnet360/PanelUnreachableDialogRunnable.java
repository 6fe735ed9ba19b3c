/*
 * Closes the progress dialog when it is showing and the activity is live, then shows a
 * panel-unreachable message. progressDialog must be non-null.
 */
package com.honeywell.alarmnet360;

class PanelUnreachableDialogRunnable implements Runnable {
    final ManualConfigurationActivity activity;

    PanelUnreachableDialogRunnable(final ManualConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dismissing a dialog while the activity finishes is avoided by the isFinishing check.
        if (activity.progressDialog.isShowing() && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
        activity.showMessageDialog(activity.getString(R.string.app_name),
                "Panel not reachable.Please connect to AP mode and try again",
                activity.getString(R.string.strv_ok));
    }
}
