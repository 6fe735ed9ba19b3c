/*
 * When a button of the dialog is clicked, starts a DeleteFirmwareScanTask over the activity's
 * firmware directory, then closes the dialog.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;

import java.io.File;

class DeleteFirmwareDialogListener implements DialogInterface.OnClickListener {
	final DeleteFirmwareSwipeCallback host;
	
	DeleteFirmwareDialogListener(DeleteFirmwareSwipeCallback host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// With no directory set, no scan runs, but the dialog still closes below.
		if (host.activity.firmwareDir != null)
			new DeleteFirmwareScanTask(host.activity).execute(new File[] { host.activity.firmwareDir });
		
		dialog.dismiss();
	}
}
