/*
 * Starts an Ethernet test: sets lastTestType to "1", clears the display and description, and sends
 * sendEthernetMessage, keeping whatever dataFilter an earlier test left.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class SendEthernetClickListener implements View.OnClickListener {
    final CommTestActivity activity;

    SendEthernetClickListener(CommTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.lastTestType = "1";
        activity.displayDataView.setText("");
        activity.resetDescription();
        activity.sendRequest("sendEthernetMessage");
    }
}
