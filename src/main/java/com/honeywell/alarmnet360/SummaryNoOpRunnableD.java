package com.honeywell.alarmnet360;

class SummaryNoOpRunnableD implements Runnable {
    final SummaryPageActivity activity;

    SummaryNoOpRunnableD(SummaryPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when run and only holds the activity reference.
     */
    public void run() {
    }
}
