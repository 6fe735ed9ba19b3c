/*
 * Closes the result dialog and finishes ManualConfigurationActivity with RESULT_OK and a "Data"
 * extra of "1". That is the same success value TransferCompleteRunnable stores.
 */
package com.honeywell.alarmnet360;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ManualConfigResultClickListener implements View.OnClickListener {

    final ManualConfigurationActivity activity;
    final Dialog dialog;

    ManualConfigResultClickListener(ManualConfigurationActivity manualConfigurationActivity,
                                    Dialog dialog) {
        activity = manualConfigurationActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent returnIntent = new Intent();
        // The launching activity receives this intent in onActivityResult if it used
        // startActivityForResult.
        returnIntent.putExtra("Data", "1");
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
