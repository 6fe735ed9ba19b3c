/*
 * Copies the activity's current description text into its display view when run.
 */
package com.honeywell.alarmnet360;

class RefreshRunnable implements Runnable {
    final CommTestActivity activity;

    RefreshRunnable(CommTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.displayDataView.setText(activity.description);
    }
}
