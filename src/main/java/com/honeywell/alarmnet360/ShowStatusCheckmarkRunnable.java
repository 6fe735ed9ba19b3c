package com.honeywell.alarmnet360;

class ShowStatusCheckmarkRunnable implements Runnable {
    final SummaryPageActivity activity;

    ShowStatusCheckmarkRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Only the first status code is checked, so the list must be non-empty. "13" marks upload
        // and "14" marks upgrade.
        if (this.activity.statusCodes.get(0).equals("13")) {
            this.activity.uploadStatusImage.setImageResource(R.drawable.greencheckmark);
            return;
        }
        if (this.activity.statusCodes.get(0).equals("14")) {
            this.activity.upgradeStatusImage.setImageResource(R.drawable.greencheckmark);
        }
    }
}
