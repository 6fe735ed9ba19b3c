/*
 * Handles the confirm button on the summary page. It clears the stored SSID, closes the dialog,
 * and subscribes with either "finish" or "reboot" depending on the panel firmware build.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class RebootOrFinishClickListener implements View.OnClickListener {
    final SummaryPageActivity activity;
    final Dialog dialog;

    RebootOrFinishClickListener(SummaryPageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        ManualConfigurationActivity.ssid = null;
        this.dialog.dismiss();
        // Builds above 171 get a data filter with "finish". For example, 172 takes that branch,
        // while 171 clears the filter and sends "reboot".
        if (this.activity.firmwareBuild > 171) {
            this.activity.dataFilter = this.activity.buildDataFilter();
            this.activity.subscribe("finish");
        } else {
            this.activity.dataFilter = null;
            this.activity.subscribe("reboot");
        }

    }
}
