package com.honeywell.alarmnet360;

import android.os.CountDownTimer;
import android.util.Log;

import com.network.executor.Constants;

/**
 * attemptCount is static and shared by all screens; the reset runnables set it back to 0.
 */
class FindPanelCountdownTimer extends CountDownTimer {
	final HelpScreenFourth screen;

    FindPanelCountdownTimer(HelpScreenFourth screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        
        this.screen = screen;
    }

    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    public void onFinish() {
        // attemptCount 0 means the first expiry: restart the timer and try again. Any later expiry
        // marks responseHandled and restarts on the UI thread.
        if (HelpScreenFourth.attemptCount == 0) {
            Log.i(screen.tag, "IS Timer Reached false");
            if (screen.timeoutTimer != null)
                screen.timeoutTimer.start();
            
            // Retry once on the alternate panel address
            Constants.panelAddress = Constants.fallbackPanelAddress;
            screen.dataFilter = screen.createFilter();
            screen.requestFirmwareEvents("firmwaresevents");
            HelpScreenFourth.attemptCount++;
        } else {
            Log.i(screen.tag, "IS Timer Reached true");
            screen.responseHandled = true;
            screen.runOnUiThread(new FindPanelRestartRunnable(this));
        }
    }
}
