/*
 * Calls handleLink with "eventstream", then posts activity.eventStreamRunnable to the handler
 * again; UploadCancelDialogListener stops this by removing that callback from the handler.
 */
package com.honeywell.alarmnet360;

class EventStreamRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	EventStreamRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handleLink("eventstream");
		// eventStreamRunnable is scheduled 3000 ms (3 s) after handleLink returns.
		activity.handler.postDelayed(activity.eventStreamRunnable, 3000);
	}
}
