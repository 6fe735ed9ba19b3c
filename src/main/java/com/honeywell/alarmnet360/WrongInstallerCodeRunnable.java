/*
 * Runnable for a rejected installer code on HelpScreenFourth: it counts the attempt, shows the
 * hint view and clears the code input for retyping.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class WrongInstallerCodeRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	WrongInstallerCodeRunnable(HelpScreenFourth activity) {
		this.screen = activity;
	}

	@Override
	public void run() {
		// Touches views, so post it to the UI thread. retryAttempts counts each showing.
		screen.retryAttempts++;
		screen.codeHintView.setVisibility(View.VISIBLE);
		screen.installerCodeInput.setText("");
	}
}
