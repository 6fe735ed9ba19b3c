/*
 * Runnable that replaces the summary page's config image with a green checkmark; it touches a
 * view, so it must run on the UI thread.
 */
package com.honeywell.alarmnet360;

class ShowConfigCheckmarkRunnable implements Runnable {
    final SummaryPageActivity activity;

    ShowConfigCheckmarkRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Marks the config step done without checking any status code.
        this.activity.configImage.setImageResource(R.drawable.greencheckmark);
    }
}
