package com.honeywell.alarmnet360;

class ManifestUpdateFailedRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	ManifestUpdateFailedRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		// Unlike the other failure runnables, leaves resultData untouched and offers OK instead
		// of continue.
		activity.showMessageDialog(activity.getString(R.string.strv_update_failed), activity.getString(R.string.strv_manifestupdate_failed), activity.getString(R.string.strv_ok));
	}
}
