package com.honeywell.alarmnet360;

class SummaryNoOpRunnableC implements Runnable {
    final SummaryPageActivity activity;

    SummaryNoOpRunnableC(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
