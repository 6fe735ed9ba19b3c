/*
 * Posted to the UI thread by FindPanelCountdownTimer on an expiry after the first, it zeroes the
 * attempt count, restores the default panel address and returns to the help screen.
 */
package com.honeywell.alarmnet360;

import com.network.executor.Constants;

class FindPanelRestartRunnable implements Runnable {
	final FindPanelCountdownTimer timer;
	
	FindPanelRestartRunnable(FindPanelCountdownTimer timer) {
		this.timer = timer;
	}

	@Override
	public void run() {
        HelpScreenFourth.attemptCount = 0;
        
        Constants.panelAddress = Constants.defaultPanelAddress;
        timer.screen.returnToHelpScreen();
    }
}
