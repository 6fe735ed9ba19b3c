/*
 * When the dialog button is pressed, cancels the upload: closes the progress dialog, stops the
 * event-stream callback, cancels the upload task, aborts the connection on a new thread and
 * finishes the activity.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;
import android.os.AsyncTask;

class UploadCancelDialogListener implements DialogInterface.OnClickListener {
	final MainActivityWorkingWithMultipart activity;
	
	UploadCancelDialogListener(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.progressDialog.dismiss();

		if(activity.handler != null) {
			activity.handler.removeCallbacks(activity.eventStreamRunnable);
		}
	
		// cancel(true) also interrupts the thread running the task's background work.
		if (activity.uploadTask != null && activity.uploadTask.getStatus() != AsyncTask.Status.FINISHED)
			activity.uploadTask.cancel(true);
		
		// The abort thread outlives the finished activity.
		new Thread(activity.abortRunnable).start();
		activity.finish();	
	}
}
