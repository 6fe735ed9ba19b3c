/*
 * Runs on the UI thread with a peripheral config query result for the cellular communicator. If
 * the list has entries, the first config's enable flag decides between the details view and an
 * install prompt.
 */
package com.honeywell.alarmnet360;

import honeywell.security.isom.client.runtime.IIsomStatus;

import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;

class CellularStatusRunnable implements Runnable {
    final AdvancedTools tools;
    final ArrayList configs;
    final IIsomStatus status;

    CellularStatusRunnable(AdvancedTools tools, ArrayList configs, IIsomStatus status) {
        this.tools = tools;
        this.configs = configs;
        this.status = status;
    }

    public void run() {
        // An empty configs list skips both branches. The enable flag itself is read from the
        // status response data, not from configs.
        if (this.configs.size() > 0) {
            if (((PeripheralConfigList) this.status.getResponseData()).getconfig().get(0).getenable()) {
                this.tools.showCommunicatorDetails(this.tools.getString(R.string.strv_cellularinstalled), "advancedtoolseventsCellular");
            } else {
                // The tag "installcellular" and the "OK"/cancel labels go to
                // showDialogWithButtons, which handles the button choice.
                this.tools.showDialogWithButtons(this.tools.getString(R.string.strv_cellnotinstalled), "installcellular", "OK", this.tools.getString(R.string.strv_cancel));
            }
        }
    }
}
