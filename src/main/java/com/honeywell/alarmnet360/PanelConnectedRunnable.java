/*
 * Must run on the UI thread, and progressDialog must be non-null. The dismiss is skipped when the
 * dialog is not showing or the activity is finishing, but the result dialog is shown either way.
 */
package com.honeywell.alarmnet360;

/**
 * Swaps the progress dialog for the success dialog naming ManualConfigurationActivity.ssid.
 */
class PanelConnectedRunnable implements Runnable {

    final ManualConfigurationActivity activity;

    PanelConnectedRunnable(
            ManualConfigurationActivity manualConfigurationActivity) {
        activity = manualConfigurationActivity;
    }

    @Override
    public void run() {
        if (activity.progressDialog.isShowing() && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
        // ssid is static, so it holds the value last stored by any instance. It fills the format
        // argument of the success string.
        activity.showResultDialog(
                activity.getString(R.string.wifi_settings_saved),
                activity.getString(R.string.panel_connected_successfully,ManualConfigurationActivity.ssid),
                activity.getString(R.string.strv_continue));
    }

}
