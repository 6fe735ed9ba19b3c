/*
 * Runs from the OK button of a dialog shown on EventExportLogs.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the not-reachable dialog and returns to the login screen.
 */
class InfoDialogOkClickListener implements View.OnClickListener {
	final EventExportLogs activity;
	final Dialog dialog;

	InfoDialogOkClickListener(EventExportLogs activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dismiss is skipped if the activity is already finishing; the login screen is opened
		// either way.
		if (!activity.isFinishing())
			dialog.dismiss();
		Intent intent = new Intent(activity, LoginActivity.class);
		// CLEAR_TOP brings back the LoginActivity that sits below, and finish removes this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
