/*
 * Puts a green checkmark on the summary page's config image for code "13", or on the upgrade image
 * for "14".
 */
package com.honeywell.alarmnet360;

class ShowStatusCheckmarkRunnable implements Runnable {
    final SummaryPageActivity activity;

    ShowStatusCheckmarkRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Only the first code is examined, and other codes change nothing. An empty list throws
        // IndexOutOfBoundsException.
        if (this.activity.descriptionIds.get(0).equals("13")) {
            this.activity.configImage.setImageResource(R.drawable.greencheckmark);
            return;
        }
        if (this.activity.descriptionIds.get(0).equals("14")) {
            this.activity.upgradeImage.setImageResource(R.drawable.greencheckmark);
        }
    }
}
