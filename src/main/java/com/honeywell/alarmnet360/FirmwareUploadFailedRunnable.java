/*
 * Records "0" in resultData, closes any progress dialog and shows the firmware-upload-failed
 * message with a continue button.
 */
package com.honeywell.alarmnet360;

class FirmwareUploadFailedRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;

	FirmwareUploadFailedRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resultData = "0";
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();

		activity.showMessageDialog(activity.getString(R.string.failed),
				activity.getString(R.string.firmware_upload_failed),
				activity.getString(R.string.strv_continue));

	}
}
