/*
 * Calls refreshScreen on the HelpScreenThird it was built with, each time it runs.
 */
package com.honeywell.alarmnet360;

class ThirdScreenRefreshRunnable implements Runnable {
	final HelpScreenThird screen;
	
	ThirdScreenRefreshRunnable(HelpScreenThird activity) {
		this.screen = activity;
	}

	@Override
	public void run() {
		screen.refreshScreen();
	}
}
