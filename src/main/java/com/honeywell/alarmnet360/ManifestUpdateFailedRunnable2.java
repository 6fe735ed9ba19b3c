/*
 * Shows a dialog saying the manifest update failed, with an OK button. Unlike the upload failure
 * runnables, it leaves resultData unchanged.
 */
package com.honeywell.alarmnet360;

class ManifestUpdateFailedRunnable2 implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ManifestUpdateFailedRunnable2(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showMessageDialog("Update failed",
                "Manifest file update failed.Try again.", activity.getString(R.string.strv_ok));
    }
}
