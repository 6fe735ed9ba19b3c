/*
 * Closes any open progress dialog, then calls showProgressDialog with the uploading-firmware
 * message.
 */
package com.honeywell.alarmnet360;

class UploadingFirmwareRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	UploadingFirmwareRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		activity.showProgressDialog(activity.getString(R.string.strv_uploading_firmware));
	}
}
