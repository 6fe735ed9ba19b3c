/*
 * OK handler for the installer code on HelpScreenFourth.
 */
package com.honeywell.alarmnet360;

import android.view.View;

import com.network.executor.Constants;

/**
 * Sends the typed installer code, as typed, as the API key of the code check.
 */
class InstallerCodeOkClickListener implements View.OnClickListener {
	final HelpScreenFourth screen;

	InstallerCodeOkClickListener(HelpScreenFourth screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Constants.encodedApiKey = screen.installerCodeInput.getText().toString();
		// The filter is built after the key is set and before the request, because
		// requestFirmwareEvents reads dataFilter.
		screen.dataFilter = screen.createFilter();
		screen.requestFirmwareEvents("validateinsatllercode");
	}
}
