/*
 * Takes the same steps as UploadingFirmwareRunnable: closes any open progress dialog, then calls
 * showProgressDialog with the uploading-firmware message.
 */
package com.honeywell.alarmnet360;

class UploadingFirmwareStatusRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	UploadingFirmwareStatusRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		activity.showProgressDialog(activity.getString(R.string.strv_uploading_firmware));
	}
}
