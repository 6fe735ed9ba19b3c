/*
 * Closes the message dialog and any progress dialog, then finishes the upload activity with
 * RESULT_OK and a "Data" extra holding resultData. TransferCompleteRunnable sets resultData to
 * "1", and the failure runnables set it to "0".
 */
package com.honeywell.alarmnet360;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ResultDataClickListener implements View.OnClickListener {

    final MainActivityWorkingWithMultipartProgressBar activity;
    final Dialog dialog;

    ResultDataClickListener(
            MainActivityWorkingWithMultipartProgressBar mainActivityWorkingWithMultipartProgressBar,
            Dialog dialog) {
        activity = mainActivityWorkingWithMultipartProgressBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // progressDialog is optional, but dialog must be non-null.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        dialog.dismiss();
        Intent returnIntent = new Intent();
        // RESULT_OK is sent for failures too, so the caller must read "Data" to tell them apart.
        returnIntent.putExtra("Data", activity.resultData);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
