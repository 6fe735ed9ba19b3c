package com.honeywell.alarmnet360;

import android.view.View;

class HelpScreenProgressRunnable implements Runnable {
	final HelpScreenFourth screen;
	
	HelpScreenProgressRunnable(HelpScreenFourth activity) {
		this.screen = activity;
	}

	@Override
	public void run() {
		// Touches views, so post it to the UI thread. progressCount counts each showing.
		screen.progressCount++;
		screen.progressLayout.setVisibility(View.VISIBLE);
		screen.statusText.setText("");
	}
}
