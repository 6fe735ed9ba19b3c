/*
 * Click listener for HelpScreenThird that keeps the screen reference but ignores every click it
 * receives.
 */
package com.honeywell.alarmnet360;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	final HelpScreenThird screen;
	
	

    NoOpClickListener(HelpScreenThird screen) {
		super();
		this.screen = screen;
	}



	@Override
    public void onClick(View v) {
        // Do nothing
    }
}
