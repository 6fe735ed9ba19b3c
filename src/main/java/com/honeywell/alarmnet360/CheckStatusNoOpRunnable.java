package com.honeywell.alarmnet360;

class CheckStatusNoOpRunnable implements Runnable {
    final SummaryPageActivity activity;

    CheckStatusNoOpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Both branches are empty, so this only throws if descriptionIds is empty.
        if (this.activity.descriptionIds.get(0).equals("13") || !this.activity.descriptionIds.get(0).equals("14")) {
        }
    }
}
