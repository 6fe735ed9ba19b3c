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
        // The saved manual configuration is cleared on either path.
        ManualConfigurationActivity.savedConfiguration = null;
        this.dialog.dismiss();
        // Panels above version 171 get a finish request. Version 171 and below reboot with no
        // finish request.
        if (this.activity.panelVersion > 171) {
            this.activity.finishRequest = this.activity.createFinishRequest();
            SummaryPageActivity.access$1800(this.activity, "finish");
        } else {
            this.activity.finishRequest = null;
            SummaryPageActivity.access$1800(this.activity, "reboot");
        }

    }
}
