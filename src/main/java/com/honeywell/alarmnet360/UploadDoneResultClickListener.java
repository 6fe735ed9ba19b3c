package com.honeywell.alarmnet360;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class UploadDoneResultClickListener implements View.OnClickListener {
	final MainActivityWorkingWithMultipart activity;
	final Dialog dialog;
	
	UploadDoneResultClickListener(MainActivityWorkingWithMultipart activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();

		SummaryPageActivity.secondaryUpdateActive = false;

		dialog.dismiss();
		Intent returnIntent = new Intent();
		// resultData is "1" after a completed transfer and "0" after a failure. If neither ran,
		// it keeps its earlier value.
		returnIntent.putExtra("Data", activity.resultData);
		activity.setResult(Activity.RESULT_OK, returnIntent);
		// finishing and going back to previous
		// activity
		activity.finish();
	}
}
