/*
 * Handles the cancel button on the upload progress dialog. It closes the dialog, stops the
 * repeating poll timer, cancels at most one upload task and closes the activity. The manifest task
 * is checked before the transfer task.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Stops the event poll and an unfinished upload, then finishes; progressDialog must be non-null.
 */
class CancelUploadClickListener implements DialogInterface.OnClickListener {
    final MainActivityWorkingWithMultipartProgressBar activity;

    CancelUploadClickListener(MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before finish() keeps the dialog from outliving the activity's window.
        activity.progressDialog.dismiss();
        if(activity.pollTimer != null){
            activity.pollTimer.cancel();
        }
        // Because of the else-if, an unfinished manifest task means the transfer task is not
        // checked. cancel(true) also interrupts the worker thread.
        if (activity.manifestTask != null
                && activity.manifestTask.getStatus() != AsyncTask.Status.FINISHED) {
            Log.i(activity.logTag, "response manifest asynctask is finished ");
            activity.manifestTask.cancel(true);
        } else if (activity.transferTask != null
                && activity.transferTask.getStatus() != AsyncTask.Status.FINISHED) {
            Log.i(activity.logTag, "response transfer asynctask is finished ");
            activity.transferTask.cancel(true);
        }
        activity.finish();

    }
};
