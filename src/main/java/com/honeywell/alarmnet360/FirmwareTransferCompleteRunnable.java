/*
 * Closes any progress dialog, records "1" in resultData, which UploadDoneResultClickListener
 * returns as the "Data" extra, and shows the transfer-complete message with a continue button.
 */
package com.honeywell.alarmnet360;

class FirmwareTransferCompleteRunnable implements Runnable {
	final MainActivityWorkingWithMultipart activity;
	
	FirmwareTransferCompleteRunnable(MainActivityWorkingWithMultipart activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		
		activity.resultData = "1";
		activity.showMessageDialog(activity.getString(R.string.strv_transfercompletetitle), activity.getString(R.string.strv_transfercompletemsg), activity.getString(R.string.strv_continue));
	}
}
