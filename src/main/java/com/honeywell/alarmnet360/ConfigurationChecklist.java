/*
 * Compares the panel's firmware, read from the intent's "panel_data" list, with the firmware name
 * held in SummaryPageActivity.configName, and offers a transfer. Yes sets SummaryPageActivity's
 * static pending flags so that only upgradePending is true, starts
 * MainActivityWorkingWithMultipart with the result forwarded, and finishes. No and the up button
 * just finish.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.honeywell.alarmnet360.pager.ParcelableItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ConfigurationChecklist extends android.support.v7.app.AppCompatActivity {

    private ArrayList<ParcelableItem> panelData;
	final String className = getClass().getSimpleName();
	public ArrayList<String> checklistItems = new ArrayList<String>();
	public ArrayList<String> phoneItems = new ArrayList<String>();

	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm a");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_configuration_checklist);

		TextView firmwareOnPanel = (TextView) findViewById(R.id.txt_firmwareonpanel);
		TextView firmwareOnPhone = (TextView) findViewById(R.id.txt_firmwareonphone);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Firmware Version");

        panelData = getIntent().getParcelableArrayListExtra("panel_data");
        // The panel firmware is taken from the fourth item, so a non-empty list is assumed to hold
        // at least four entries.
        if (panelData != null && panelData.size() != 0) {
            firmwareOnPanel.setText(panelData.get(3).getValue());
        }

		// configName must be non-null here. "None" hides the transfer option, and
		// INVISIBLE keeps its layout space.
		if (SummaryPageActivity.configName.equals("None")) {
			TextView tv = (TextView) findViewById(R.id.firmware_phone_text);
			tv.setText(getString(R.string.strv_firmwareupdate));
			findViewById(R.id.id_transferfirmware).setVisibility(View.INVISIBLE);
		} else {
			TextView tv = (TextView) findViewById(R.id.firmware_phone_text);
			tv.setText(getString(R.string.strv_currentfirmwareonDevice_txt));
			firmwareOnPhone.setText(SummaryPageActivity.configName);
			findViewById(R.id.id_transferfirmware).setVisibility(View.VISIBLE);
		}

	}

	public void OnYesClicked(View v) {
		// Exactly one pending flag is left true, marking the next step as a firmware upgrade
		// rather than a Wi-Fi or configuration change.
		SummaryPageActivity.wifiPending = false;
		SummaryPageActivity.upgradePending = true;

		SummaryPageActivity.configPending = false;
		Intent i = new Intent(this, MainActivityWorkingWithMultipart.class);
		// Because this activity finishes right away, the forward-result flag passes any result the
		// caller asked for on to the started activity.
		i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		startActivity(i);
		finish();
	}

	public void OnNoClicked(View v) {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// The action-bar up button behaves like No and just closes the screen.
		case android.R.id.home:
			this.finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
