/*
 * Shows the panel reboot message through showSystemInfoWithAction, tagged with the "reboot" action
 * string.
 */
package com.honeywell.alarmnet360;

class RebootPanelRunnable
implements Runnable {
    final AdvancedTools tools;

    RebootPanelRunnable(AdvancedTools advancedTools) {
        this.tools = advancedTools;
    }

    @Override
    public void run() {
        this.tools.showSystemInfoWithAction(this.tools.getResources().getString(R.string.strv_panelrebootmsg), "reboot");
    }
}
