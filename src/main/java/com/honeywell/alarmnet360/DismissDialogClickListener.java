/*
 * Click handler whose only effect is to close the dialog passed to its constructor.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final AdvancedTools tools;
    final Dialog dialog;

    DismissDialogClickListener(AdvancedTools advancedTools, Dialog dialogObj) {
        tools = advancedTools;
        dialog = dialogObj;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
