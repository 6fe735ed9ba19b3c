/*
 * Stores a status code and compares it with "13" and "14" when run, but both outcomes are empty.
 * Running it has no effect unless status is null, in which case equals throws.
 */
package com.honeywell.alarmnet360;

class StatusCheckRunnable implements Runnable {
    final SummaryPageActivity activity;
    final String status;

    StatusCheckRunnable(SummaryPageActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    public void run() {
        if (this.status.equals("13") || !this.status.equals("14")) {
        }
    }
}
