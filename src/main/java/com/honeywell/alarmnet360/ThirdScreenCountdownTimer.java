/*
 * Timeout for the HelpScreenThird panel request started by ThirdScreenStartClickListener; the
 * ticks are ignored and only the expiry acts.
 */
package com.honeywell.alarmnet360;

import android.os.CountDownTimer;

class ThirdScreenCountdownTimer extends CountDownTimer {
	final ThirdScreenStartClickListener parent;

    ThirdScreenCountdownTimer(ThirdScreenStartClickListener parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    public void onFinish() {
        // Set before the refresh so that refreshScreen already sees responseHandled as true.
        parent.screen.responseHandled = true;
        
        parent.screen.refreshScreen();
    }
}
