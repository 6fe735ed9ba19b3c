/*
 * Opens the panel reboot help screen over the summary page, which stays on the back stack.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;

class OpenRebootHelpRunnable implements Runnable {
    final SummaryPageActivity activity;

    OpenRebootHelpRunnable(SummaryPageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity, PanelRebootHelpScreen.class));
    }
}
