/*
 * Asks HelpScreenFourth for the eventstream key straight away, without asking for a code.
 */
package com.honeywell.alarmnet360;

/**
 * Panels up to build 171 take no installer code; the event stream answer decides the next screen.
 */
class LegacyFirmwareRunnable implements Runnable {
	final HelpScreenFourth screen;

	LegacyFirmwareRunnable(HelpScreenFourth screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.requestFirmwareEvents("eventstream");
	}
}
