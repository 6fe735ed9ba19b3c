/*
 * Shows the panel-locked message on HelpScreenFourth after closing any open dialog and setting two
 * Constants fields to fixed literals.
 */
package com.honeywell.alarmnet360;

import com.network.executor.Constants;

class PanelLockedRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	PanelLockedRunnable(HelpScreenFourth helpScreenFourth) {
		screen = helpScreenFourth;
	}

	/**
	 * Unlike the reset and retry variants, leaves attemptCount and panelDataReady untouched.
	 */
	public void run() {
        // Closed first so the lock message does not appear on top of an earlier dialog.
        if (screen.dialog != null)
            screen.dialog.dismiss();
        
        
        Constants.product = "ThinApp";
        Constants.encodedApiKey = "YOUR_API_KEY";
        
        screen.showMessageDialog("Panel is locked .Please wait for panel timeout and then try again", "", screen.getString(R.string.strv_ok), "");
    }
}
