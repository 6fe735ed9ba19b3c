/*
 * Shows the installcellular confirmation with the setup steps. It clears the shared dataFilter of
 * AdvancedTools first, so no earlier module filter remains.
 */
package com.honeywell.alarmnet360;

class InstallCellularRunnable
implements Runnable {
    final AdvancedTools tools;

    InstallCellularRunnable(AdvancedTools advancedTools) {
        this.tools = advancedTools;
    }

    @Override
    public void run() {
        this.tools.dataFilter = null;
        this.tools.showConfirmDialog(this.tools.getString(R.string.strv_steps_to_follow) + "\n", "installcellular", "OK", "Cancel");
    }
}
