/*
 * Tears down an upload in progress: aborts the HTTP POST, shuts down the client's connection
 * manager and clears both fields. UploadCancelDialogListener runs it on its own thread.
 */
package com.honeywell.alarmnet360;

class UploadAbortRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	UploadAbortRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.httpPost != null) {
			activity.httpPost.abort();
			activity.httpPost = null;
		}

		if (activity.httpClient != null)
			activity.httpClient.getConnectionManager().shutdown();

		activity.httpClient = null;
	}
}
