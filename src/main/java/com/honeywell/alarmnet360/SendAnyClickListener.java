/*
 * Starts a send-any test: clears the display and lastTestType, installs a fresh filter from
 * createEthernetFilter, resets the description, then sends the sendAnyMessage request.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class SendAnyClickListener implements View.OnClickListener {
    final CommTestActivity activity;

    SendAnyClickListener(CommTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.displayDataView.setText("");
        activity.lastTestType = "";
        activity.dataFilter = activity.createEthernetFilter();
        activity.resetDescription();
        activity.sendRequest("sendAnyMessage");
    }
}
