package com.honeywell.alarmnet360;

class SummaryNoOpRunnableE implements Runnable {
    final SummaryPageActivity activity;

    SummaryNoOpRunnableE(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
