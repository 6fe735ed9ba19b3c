/*
 * Clears the tools screen's data filter, then asks for confirmation with the steps-to-follow text,
 * the "installbackupbattery" action tag and OK/Cancel labels.
 */
package com.honeywell.alarmnet360;

class InstallBackupBatteryRunnable
implements Runnable {
    final AdvancedTools tools;

    InstallBackupBatteryRunnable(AdvancedTools advancedTools) {
        this.tools = advancedTools;
    }

    @Override
    public void run() {
        this.tools.dataFilter = null;
        this.tools.showConfirmDialog(this.tools.getString(R.string.strv_steps_to_follow) + "\n", "installbackupbattery", "OK", "Cancel");
    }
}
