/*
 * Offers three choices, each a View click handler, that open the white/amber, troubleshooting or
 * config complete help screens with a right-to-left slide, and a static flag records whether white
 * or amber was chosen. A From_summaryPage extra decides whether the up arrow shows and whether
 * back leads to the login screen.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public class PanelVerificationHelpScreen extends android.support.v7.app.AppCompatActivity {

	boolean fromSummaryPage = false;
	static boolean whiteAlertSelected = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.panel_verification);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// A missing extra reads as false; since up was already enabled above, only a true value
		// changes the bar, hiding the arrow.
		fromSummaryPage = getIntent().getBooleanExtra("From_summaryPage", false);
		
		if (!fromSummaryPage) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		else
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}
	}

	public void OnAlertWhiteClicked(View view) {
		
		// Static, so the choice outlives this instance for other screens to read; the amber
		// handler resets it to false.
		whiteAlertSelected = true;
		Intent whitealertIntent = new Intent(PanelVerificationHelpScreen.this, WhiteAmberActivity.class);
		startActivity(whitealertIntent);
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}

	public void OnAlertAmberClicked(View view) {
		
		whiteAlertSelected =false;
		Intent ambertroubleshootIntent = new Intent(PanelVerificationHelpScreen.this, PanelTroubleShootHelpScreen.class);
		startActivity(ambertroubleshootIntent);
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}

	public void OnShieldGreenClicked(View view) {
		
		Intent greenconfigIntent = new Intent(PanelVerificationHelpScreen.this, PanelConfigCompleteHelpScreen.class);
		startActivity(greenconfigIntent);
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed has already finished this screen; from the summary page, back then
		// goes to login with CLEAR_TOP instead of only sliding back.
		if (fromSummaryPage)
		{
			Intent mainActivityIntent = new Intent(PanelVerificationHelpScreen.this, LoginActivity.class);
			mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainActivityIntent);
			finish();
		}
		else
		{
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
