/*
 * Starts a panel configuration request from HelpScreenThird with a 10-second timeout, showing the
 * progress dialog if it is not already visible.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class ThirdScreenStartClickListener implements View.OnClickListener {
	final HelpScreenThird screen;

    ThirdScreenStartClickListener(HelpScreenThird screen) {
		super();
		this.screen = screen;
	}



	@Override
    public void onClick(View v) {
    	if(screen.progressDialog!=null && !screen.progressDialog.isShowing()) {
			screen.progressDialog.show();
		}
		// Started before the request is sent, so the ten seconds cover the whole wait for a reply.
		screen.timeoutTimer = new ThirdScreenCountdownTimer(this, 10000, 1000);
        screen.timeoutTimer.start();
		screen.dataFilter = screen.createFilter();
		screen.requestPanelConfig("firmwaresevents");
    }
}
