/*
 * On EventExportLogs, shows a message dialog titled with the app name that says the panel is not
 * reachable, with an OK button.
 */
package com.honeywell.alarmnet360;

class PanelNotReachableRunnable implements Runnable {
	final EventExportLogs activity;
	
	PanelNotReachableRunnable(EventExportLogs activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showMessageDialog(activity.getString(R.string.app_name), activity.getString(R.string.strv_panelnotreachable), activity.getString(R.string.strv_ok));
	}
}
