/*
 * Closes any progress dialog, records "0" in resultData for UploadDoneResultClickListener to
 * return, and shows a message saying the firmware upload was interrupted.
 */
package com.honeywell.alarmnet360;

class FirmwareTransferFailedRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	FirmwareTransferFailedRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
	
		activity.resultData = "0";
		activity.showMessageDialog(activity.getString(R.string.strv_failed_title), activity.getString(R.string.strv_firmwareupload_interrupted), activity.getString(R.string.strv_continue));
	}
}
