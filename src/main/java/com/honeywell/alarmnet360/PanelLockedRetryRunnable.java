package com.honeywell.alarmnet360;

import com.network.executor.Constants;

class PanelLockedRetryRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	PanelLockedRetryRunnable(HelpScreenFourth fourth) {
		this.screen = fourth;
	}

	@Override
	public void run() {
        // Same steps as PanelLockedResetRunnable: zero the count, set panelDataReady, reset the
        // statics, then show the message.
        HelpScreenFourth.attemptCount = 0;
        HelpScreenFourth.panelDataReady = true;
        
        Constants.product = "ThinApp";
        Constants.encodedApiKey = "YOUR_API_KEY";
        
        screen.showMessageDialog("Panel is locked .Please wait for panel timeout and then try again", "", screen.getString(R.string.strv_ok), "");
    }
}
