/*
 * Ends the panel search: stops the timeout, clears the shared retry count, marks panel data ready,
 * hides the search layout and prompts for the installer code.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class FindPanelCancelRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	FindPanelCancelRunnable(HelpScreenFourth screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
        // Cancelling first stops FindPanelCountdownTimer.onFinish from running a retry later.
        if (screen.timeoutTimer != null) 
            screen.timeoutTimer.cancel();
        HelpScreenFourth.attemptCount = 0;
        HelpScreenFourth.panelDataReady = true;
        
        screen.findViewById(R.id.findPanelrellayout).setVisibility(View.INVISIBLE);
        screen.showInstallerCodePrompt();
    }

}
