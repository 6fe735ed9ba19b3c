/*
 * Wraps the communicator ID display in a Runnable so it can run later. It fills commIdDetailText
 * through AdvancedTools.showCommunicatorDetails.
 */
package com.honeywell.alarmnet360;

class CommunicatorIdDetailsRunnable
implements Runnable {
    final AdvancedTools tools;

    CommunicatorIdDetailsRunnable(AdvancedTools advancedTools) {
        this.tools = advancedTools;
    }

    @Override
    public void run() {
        // Passes the fixed key "communicatorid" together with the target text view.
        this.tools.showCommunicatorDetails(this.tools.commIdDetailText, "communicatorid");
    }
}
