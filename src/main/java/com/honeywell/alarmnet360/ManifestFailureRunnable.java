package com.honeywell.alarmnet360;

class ManifestFailureRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	ManifestFailureRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();

		activity.resultData = "0";
		// messageDescriptions must hold at least one entry or get(0) throws. Codes other than "12"
		// and "14" show no dialog, but resultData is still "0".
		if (activity.messageDescriptions.get(0).equals("12"))
			activity.showMessageDialog(activity.getString(R.string.strv_failed_title),
					activity.getString(R.string.strv_manifestupload_failed), activity.getString(R.string.strv_continue));
		else if (activity.messageDescriptions.get(0).equals("14")) {
			activity.showMessageDialog(activity.getString(R.string.strv_failed_title),
					activity.getString(R.string.strv_firmwareupload_failed), activity.getString(R.string.strv_continue));
		}
	}
}
