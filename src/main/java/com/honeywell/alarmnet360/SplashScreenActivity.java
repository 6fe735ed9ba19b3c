/*
 * Shows the splash background with the floating action button and login view hidden, then starts a
 * countdown timer built with this activity, a 3000 ms total and 1000 ms ticks.
 */
package com.honeywell.alarmnet360;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class SplashScreenActivity extends android.support.v7.app.AppCompatActivity {
	
	final String tag = getClass().getSimpleName();
	private final int requestCode = 123;
	SplashCountdownTimer splashTimer;
	
	@Override
	protected
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		CoordinatorLayout rootlayout = (CoordinatorLayout) findViewById(R.id.background_layout);
		
		rootlayout.setBackgroundResource(R.drawable.background);
		
		findViewById(R.id.fab).setVisibility(View.GONE);
		findViewById(R.id.id_login).setVisibility(View.GONE);
		
		// Started once per onCreate; a recreated activity builds a new timer.
		splashTimer = new SplashCountdownTimer(this, 3000, 1000);
		splashTimer.start();
	}
}
