/*
 * For the upload screen, closes any progress dialog and reports that the panel is not reachable,
 * in a dialog titled with the app name and with an OK button.
 */
package com.honeywell.alarmnet360;

class PanelNotReachableUploadRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	PanelNotReachableUploadRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		// Leaves resultData as it was and uses showAlertDialog, not showMessageDialog.
		activity.showAlertDialog(activity.getString(R.string.app_name), activity.getString(R.string.strv_panelnotreachable), activity.getString(R.string.strv_ok));
	}
}
