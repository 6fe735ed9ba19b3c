/*
 * Closes any open progress dialog, then calls showProgressDialog with the uploading-manifest
 * message.
 */
package com.honeywell.alarmnet360;

class UploadingManifestRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	UploadingManifestRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		activity.showProgressDialog(activity.getString(R.string.strv_uploading_manifest));
	}
}
