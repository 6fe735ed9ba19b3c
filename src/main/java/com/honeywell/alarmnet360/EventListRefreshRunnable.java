/*
 * Tells the EventExportLogs adapter that its data changed, so the list redraws from the current
 * items.
 */
package com.honeywell.alarmnet360;

class EventListRefreshRunnable implements Runnable {
	final EventExportLogs activity;
	
	EventListRefreshRunnable(EventExportLogs activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.eventAdapter.notifyDataSetChanged();
	}
}
