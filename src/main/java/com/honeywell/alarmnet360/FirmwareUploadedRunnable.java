/*
 * Swaps the current progress dialog for one saying the firmware was uploaded, then makes its
 * negative button invisible, which keeps the button's space in the layout.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;
import android.widget.Button;

class FirmwareUploadedRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;

	FirmwareUploadedRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();

		// The hide step reads progressDialog again after this call, so it acts on whatever dialog
		// the field holds at that point.
		activity.showProgressDialog(activity
				.getString(R.string.strv_firmware_uploaded));
		
		// Hide the cancel button
		if(activity.progressDialog!=null)
			activity.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(Button.INVISIBLE);
	}
}
