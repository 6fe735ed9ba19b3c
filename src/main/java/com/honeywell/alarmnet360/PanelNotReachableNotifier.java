/*
 * Shows the tools screen's system info dialog with the app name, the panel-not-reachable message
 * and the OK label string.
 */
package com.honeywell.alarmnet360;

class PanelNotReachableNotifier
implements Runnable {
    final AdvancedTools tools;

    PanelNotReachableNotifier(AdvancedTools advancedTools) {
        this.tools = advancedTools;
    }

    @Override
    public void run() {
        this.tools.showSystemInfoDialog(this.tools.getString(R.string.app_name), this.tools.getString(R.string.strv_panelnotreachable), this.tools.getString(R.string.strv_ok));
    }
}
