/*
 * Starts a cellular test the same way as the send-any button, replacing the data filter with
 * createEthernetFilter's result, but sends the sendCellularMessage request.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class SendCellularClickListener implements View.OnClickListener {
    final CommTestActivity activity;

    SendCellularClickListener(CommTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.displayDataView.setText("");
        activity.lastTestType = "";
        activity.dataFilter = activity.createEthernetFilter();
        activity.resetDescription();
        activity.sendRequest("sendCellularMessage");
    }
}
