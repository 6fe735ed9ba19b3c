package com.honeywell.alarmnet360;

class SummaryNoOpRunnableB implements Runnable {
    final SummaryPageActivity activity;

    SummaryNoOpRunnableB(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
