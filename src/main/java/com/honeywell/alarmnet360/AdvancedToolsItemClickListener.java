/*
 * Handles a tap in the advanced tools grid by looking at the label text at the tapped position.
 * Some labels send a request through AdvancedTools, some open another screen, and some first show
 * a confirm dialog. Requests read the shared dataFilter field of AdvancedTools, so each request
 * case sets or clears it before sending.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Runs the tool behind the tapped grid label; the labels are those of users_advanced_options.
 */
class AdvancedToolsItemClickListener implements AdapterView.OnItemClickListener {
    final AdvancedTools tools;

    AdvancedToolsItemClickListener(AdvancedTools advancedTools) {
        tools = advancedTools;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch matches the label text, not the position. Moving a label therefore keeps it
        // working, but renaming one makes its tap do nothing, because there is no default case.
        switch (tools.menuOptions[position]) {
            case "Communicator ID":
                // communicatorid is sent without a filter, so any module filter left by an earlier
                // install tap is cleared first.
                tools.dataFilter = null;
                tools.sendRequest("communicatorid");
                break;
            case "Cellular Information":
                tools.showCommunicatorDetails(tools.cellInfoDetailText, "cellularinfo");
                break;
            case "Communication Test":
                tools.startActivity(new Intent(tools, CommTestActivity.class));
                break;
            case "Event Logs":
                tools.startActivity(new Intent(tools, EventExportLogs.class));
                break;
            case "Update Sensor Firmware":
                // Both firmware entries open the same screen; only the FIRMWARE_NAME extra tells
                // it which update to run.
                tools.startActivity(new Intent(tools, UpdateFirmWareActivity.class).putExtra("FIRMWARE_NAME", "updatesensorfirmware"));
                break;
            case "Update Key Fob Firmware":
                tools.startActivity(new Intent(tools, UpdateFirmWareActivity.class).putExtra("FIRMWARE_NAME", "updatekeyfobfirmware"));
                break;
            case "Install Backup Battery":
                // The battery and cellular installs send different keys, each with a filter naming
                // its module, and the filter is set before sendRequest reads it.
                tools.dataFilter = tools.createModuleFilter("BatteryModule");
                tools.sendRequest("advancedtoolsevents");
                break;
            case "Install Cellular Module":
                tools.dataFilter = tools.createModuleFilter("CellularModule");
                tools.sendRequest("advancedtoolseventsCellular");
                break;
            case "Communicator Default":
                tools.showConfirmDialog(tools.getString(R.string.strv_default_confirm), "communicatordefault", "OK", tools.getString(R.string.strv_cancel));
                break;
            case "Reboot Panel":
                // reboot goes out with whatever dataFilter holds, so an earlier module filter is cleared.
                tools.dataFilter = null;
                tools.showDialogWithButtons(tools.getString(R.string.strv_reboot_confirm), "reboot", "OK", tools.getString(R.string.strv_cancel));
                break;
        }
    }
}
