/*
 * Click handler with the same behaviour as BatteryOrRebootClickListener: it closes the dialog,
 * then either sends the battery events request with the BatteryModule filter or, on "reboot",
 * returns to LoginActivity.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class BatteryOrRebootDialogListener implements View.OnClickListener {
    final AdvancedTools tools;
    final Dialog dialog;
    final String action;

    BatteryOrRebootDialogListener(AdvancedTools advancedTools, Dialog dialogObj, String actionName) {
        tools = advancedTools;
        dialog = dialogObj;
        action = actionName;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (action.equals("installbackupbattery")) {
            tools.dataFilter = tools.createModuleFilter("BatteryModule");
            tools.sendRequest("advancedtoolsevents");
        } else if (action.equals("reboot")) {
            Intent mainIntent = new Intent(tools, LoginActivity.class);
            // CLEAR_TOP removes any activities stacked above an existing LoginActivity, so back
            // navigation cannot return to them.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tools.startActivity(mainIntent);
        }
    }
}
