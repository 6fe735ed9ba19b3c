/*
 * Closes an optional dialog, sends the user back to LoginActivity and finishes AdvancedTools.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndLoginClickListener implements View.OnClickListener {

    final AdvancedTools tools;
    final Dialog dialog;

    DismissAndLoginClickListener(AdvancedTools tools, final Dialog dialog) {
        this.tools = tools;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dismiss is skipped when the dialog is null or the activity is already finishing.
        if (dialog != null) {
            if (!tools.isFinishing())
                dialog.dismiss();
        }
        Intent gotoLogin = new Intent(tools, LoginActivity.class);
        // CLEAR_TOP reuses a LoginActivity already in the back stack and removes the activities
        // above it.
        gotoLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tools.startActivity(gotoLogin);
        tools.finish();
    }
}
