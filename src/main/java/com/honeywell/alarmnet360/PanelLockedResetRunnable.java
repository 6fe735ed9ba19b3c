/*
 * Shows the panel-locked message on HelpScreenFourth after resetting the search state and two
 * shared Constants values.
 */
package com.honeywell.alarmnet360;

import com.network.executor.Constants;

class PanelLockedResetRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	PanelLockedResetRunnable(HelpScreenFourth fourth) {
		this.screen = fourth;
	}

	@Override
	public void run() {
        // Zeroes the shared attempt count and sets panelDataReady before showing the lock message.
        HelpScreenFourth.attemptCount = 0;
        HelpScreenFourth.panelDataReady = true;
        
        // Sets product and encodedApiKey to the same fixed literals that
        // HelpScreenFinishClickListener uses.
        Constants.product = "ThinApp";
        Constants.encodedApiKey = "YOUR_API_KEY";
        
        screen.showMessageDialog("Panel is locked .Please wait for panel timeout and then try again", "",  screen.getString(R.string.strv_ok), "");
    }
}
