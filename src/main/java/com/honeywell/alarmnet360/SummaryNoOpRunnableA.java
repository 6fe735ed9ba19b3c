package com.honeywell.alarmnet360;

class SummaryNoOpRunnableA implements Runnable {
    final SummaryPageActivity activity;

    SummaryNoOpRunnableA(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
