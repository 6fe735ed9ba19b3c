/*
 * Click handler for an install confirmation: it closes its dialog, sets AdvancedTools' dataFilter
 * from the module name, and then asks AdvancedTools to send the request named by that same module
 * name.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class AdvancedToolsInstallClickListener implements View.OnClickListener {
    final AdvancedTools tools;
    final Dialog dialog;
    final String moduleName;

    AdvancedToolsInstallClickListener(AdvancedTools advancedTools, Dialog dialogObj, String module) {
        tools = advancedTools;
        dialog = dialogObj;
        moduleName = module;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Only these two names change dataFilter; any other name keeps the current filter but
        // still sends a request.
        if (moduleName.equals("installbackupbattery")) {
            tools.dataFilter = tools.createModuleFilter("BatteryModule");
        } else if (moduleName.equals("installcellular")) {
            tools.dataFilter = tools.createModuleFilter("CellularModule");
        }
        tools.sendRequest(moduleName);
    }
}
