/*
 * On click, starts an ethernet communication test by clearing the last test type, installing a
 * fresh ethernet data filter and emptying the output text and description, then sending the
 * "comtestethernet" request.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class CommTestEthernetClickListener
implements View.OnClickListener {
    final CommTestActivity activity;

    CommTestEthernetClickListener(CommTestActivity commTestActivity) {
        this.activity = commTestActivity;
    }

    @Override
    public void onClick(View view) {
        // All state is reset before sendRequest, so it is already in place when any reply arrives.
        this.activity.lastTestType = "";
        this.activity.dataFilter = this.activity.createEthernetFilter();
        this.activity.displayDataView.setText("");
        this.activity.resetDescription();
        this.activity.sendRequest("comtestethernet");
    }
}
