/*
 * Closes the dialog, opens LoginActivity and finishes this activity.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class UploadDoneLoginClickListener implements View.OnClickListener {
	final MainActivityWorkingWithMultipart activity;
	final Dialog dialog;
	
	UploadDoneLoginClickListener(MainActivityWorkingWithMultipart activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
		Intent intent = new Intent(activity, LoginActivity.class);
		// With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it are
		// closed and it comes to the front.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
