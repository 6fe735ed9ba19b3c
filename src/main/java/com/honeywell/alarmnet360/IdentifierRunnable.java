/*
 * When run with status code 3, enables the activity's send-any button and gives it a white
 * background; any other code changes nothing.
 */
package com.honeywell.alarmnet360;

class IdentifierRunnable implements Runnable {
    final CommTestActivity activity;
    final int statusCode;

    IdentifierRunnable(CommTestActivity activity, int statusCode) {
        this.activity = activity;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        if (statusCode == 3) {
            activity.sendAnyButton.setEnabled(true);
            activity.sendAnyButton.setClickable(true);
            activity.sendAnyButton.setBackgroundResource(R.color.white);
        }
    }
}
