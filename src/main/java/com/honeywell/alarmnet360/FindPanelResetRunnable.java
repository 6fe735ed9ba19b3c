/*
 * Clears the shared attempt count, restores the default panel address that FindPanelCountdownTimer
 * swaps for the fallback on its first expiry, and returns to the help screen.
 */
package com.honeywell.alarmnet360;

import com.network.executor.Constants;

class FindPanelResetRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	FindPanelResetRunnable(HelpScreenFourth screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
        HelpScreenFourth.attemptCount = 0;
        
        Constants.panelAddress = Constants.defaultPanelAddress;
        screen.returnToHelpScreen();
	}
}
