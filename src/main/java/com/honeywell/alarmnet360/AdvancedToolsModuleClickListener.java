/*
 * Click handler that closes its dialog and then maps its action string to a data filter and a
 * request on AdvancedTools.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class AdvancedToolsModuleClickListener implements View.OnClickListener {
    final AdvancedTools tools;
    final Dialog dialog;
    final String action;

    AdvancedToolsModuleClickListener(AdvancedTools advancedTools, Dialog dialogObj, String actionName) {
        tools = advancedTools;
        dialog = dialogObj;
        action = actionName;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Here the request name differs from the action: "installbackupbattery" sends
        // "advancedtoolsevents" and "installcellular" sends "advancedtoolseventsCellular".
        if (action.equals("installbackupbattery")) {
            tools.dataFilter = tools.createModuleFilter("BatteryModule");
            tools.sendRequest("advancedtoolsevents");
        } else if (action.equals("installcellular")) {
            tools.dataFilter = tools.createModuleFilter("CellularModule");
            tools.sendRequest("advancedtoolseventsCellular");
        } else if (action.equals("communicatordefault")) {
            tools.dataFilter = tools.createDefaultFilter();
            tools.pendingParam = tools.panelMac;
            tools.sendRequest("communicatordefault");
        }
    }
}
