/*
 * Closes the dialog, cancels the screen's timeout timer so its onFinish does not run after this,
 * and finishes HelpScreenFourth.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class DialogDismissFinishClickListener implements View.OnClickListener {
	final HelpScreenFourth screen;
	final Dialog dialog;
	
	DialogDismissFinishClickListener(HelpScreenFourth screen, Dialog dialog) {
		super();
		this.screen = screen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		if (screen.timeoutTimer != null) {
			screen.timeoutTimer.cancel();
		}
		screen.finish();
	}
}
