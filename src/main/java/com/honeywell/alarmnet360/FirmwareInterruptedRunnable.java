/*
 * Marks the result as failed ("0") and shows an interrupted-upload dialog. It touches views, so it
 * must be posted to the UI thread.
 */
package com.honeywell.alarmnet360;

class FirmwareInterruptedRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    FirmwareInterruptedRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // ResultDataClickListener later returns this value as the "Data" extra.
        activity.resultData = "0";
        activity.showMessageDialog("Failed", "Firmware upload interrupted",
                activity.getString(R.string.strv_continue));

    }
}
