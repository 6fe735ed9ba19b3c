/*
 * Applies a status code to CommTestActivity's send buttons when run. Code 200 enables the cellular
 * button. Code 204 disables both the any and cellular buttons and greys the cellular one.
 */
package com.honeywell.alarmnet360;

class CellularInfoRunnable implements Runnable {
    final CommTestActivity activity;
    final int statusCode;

    CellularInfoRunnable(CommTestActivity activity, int statusCode) {
        this.activity = activity;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        // Any other code, such as 500, leaves every button as it was.
        if (statusCode == 200) {
            activity.sendCellularButton.setEnabled(true);
            activity.sendCellularButton.setClickable(true);
        } else if (statusCode == 204) {
            activity.sendAnyButton.setEnabled(false);
            activity.sendAnyButton.setClickable(false);
            activity.sendCellularButton.setEnabled(false);
            activity.sendCellularButton.setClickable(false);
            activity.sendCellularButton.setBackgroundResource(R.color.light_grey);
        }
    }
}
