/*
 * On click, closes the screen's dialog if one is set, sets Constants.product and
 * Constants.encodedApiKey to fixed literal values, and finishes HelpScreenFourth.
 */
package com.honeywell.alarmnet360;

import android.view.View;

import com.network.executor.Constants;

class HelpScreenFinishClickListener implements View.OnClickListener {
	final HelpScreenFourth screen;
	
	HelpScreenFinishClickListener(HelpScreenFourth screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
        if (screen.dialog != null)
            screen.dialog.dismiss();
        
       Constants.product = "ThinApp";
        Constants.encodedApiKey = "YOUR_API_KEY";
        
        screen.finish();  
    }
	
}
