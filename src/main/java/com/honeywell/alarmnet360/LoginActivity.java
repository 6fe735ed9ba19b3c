/*
 * Handles both launch buttons with one listener. The portal button is blocked by a no-network
 * alert when no network is connected; otherwise both buttons start their screen with the slide
 * transition. onResume puts back the default panel address each time this screen returns.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import com.network.executor.Constants;

/**
 * Landing screen over the splash layout: fab opens the panel setup walkthrough (HelpScreen),
 * id_login the web portal (WebApp). It stays below them, so CLEAR_TOP returns here.
 */
public class LoginActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
	public static boolean sessionActive;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		findViewById(R.id.fab).setOnClickListener(this);
		findViewById(R.id.id_login).setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A search that fell back to the other address must not leave it for the next panel.
		Constants.panelAddress = Constants.defaultPanelAddress;
	}

	@Override
	public void onClick(View view) {
		// Only the portal needs a network; fab opens its walkthrough even when offline.
		if (view.getId() == R.id.id_login) {
			NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info == null || !info.isConnected()) {
				new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.strv_no_network)
						.setPositiveButton(getString(R.string.strv_ok), new LoginDismissListener(this)).show();
				return;
			}
		}
		// Any view other than fab starts WebApp, and the only other view wired to this listener is
		// id_login.
		startActivity(new Intent(this, view.getId() == R.id.fab ? HelpScreen.class : WebApp.class));
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
