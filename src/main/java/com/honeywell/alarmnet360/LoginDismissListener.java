/*
 * Dialog button handler for LoginActivity that only dismisses the dialog it was clicked in,
 * whichever button was pressed.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;
	
	LoginDismissListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
