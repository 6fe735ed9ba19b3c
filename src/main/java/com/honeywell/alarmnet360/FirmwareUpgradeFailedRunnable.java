package com.honeywell.alarmnet360;

class FirmwareUpgradeFailedRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	FirmwareUpgradeFailedRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
	    		        		
		// Only "14" sets resultData and shows a dialog; other codes just close the progress
		// dialog. An empty list throws.
		if (activity.messageDescriptions.get(0).equals("14")) {
			activity.resultData = "0";
			activity.showMessageDialog(activity.getString(R.string.strv_failed_title), activity.getString(R.string.strv_firmwareupgrade_failed), activity.getString(R.string.strv_continue));
		}
	}
}
