/*
 * Opens the panel verification help screen, flagging with From_summaryPage that the summary page
 * launched it.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;

class OpenConfigCompleteHelpRunnable implements Runnable {
    final SummaryPageActivity activity;

    OpenConfigCompleteHelpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent intent = new Intent(this.activity, PanelVerificationHelpScreen.class);
        intent.putExtra("From_summaryPage", true);
        this.activity.startActivity(intent);
    }
}
