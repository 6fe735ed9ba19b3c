/*
 * Waits out the splash duration and then replaces the splash screen with the login screen.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.CountDownTimer;

public class SplashCountdownTimer extends CountDownTimer {
      final SplashScreenActivity activity;

      public SplashCountdownTimer(SplashScreenActivity activity, long millisInFuture, long countDownInterval) {
         super(millisInFuture, countDownInterval);
         this.activity = activity;
      }
   
      public void onFinish() {
         // finish() only marks the activity to close, so startActivity on it still runs afterward.
         this.activity.finish();
         this.activity.startActivity(new Intent(this.activity, LoginActivity.class));

      }
   
      /**
       * No per-tick work; only onFinish matters.
       */
      public void onTick(long millisUntilFinished) {
      }
   }
