/*
 * Starts a config transfer from the summary page. It closes the dialog, cancels any pending task,
 * sets the pending flags to config only, and opens the transfer screen for a result.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartTransferClickListener implements View.OnClickListener {
    final SummaryPageActivity activity;
    final Dialog dialog;

    StartTransferClickListener(SummaryPageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.activity.pendingTask != null) {
            this.activity.pendingTask.cancel();
        }
        // These static flags are shared, so other screens reading them see that only the config
        // transfer is pending.
        SummaryPageActivity.wifiPending = false;
        SummaryPageActivity.upgradePending = false;
        SummaryPageActivity.configPending = true;
        Intent intent = new Intent(this.activity, TransferPanelConfigActivity.class);
        // Request code 1002 lets the summary page recognize this result in onActivityResult.
        this.activity.startActivityForResult(intent, 1002);
    }
}
