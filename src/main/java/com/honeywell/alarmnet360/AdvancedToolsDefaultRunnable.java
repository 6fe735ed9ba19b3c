/*
 * Runnable that has AdvancedTools show communicator details, passing the localized
 * strv_default_configuartion string and the literal "communicatordefault".
 */
package com.honeywell.alarmnet360;

class AdvancedToolsDefaultRunnable implements Runnable {
	final AdvancedTools tools;

	AdvancedToolsDefaultRunnable(AdvancedTools advancedTools) {
		this.tools = advancedTools;
	}

	@Override
	public void run() {
		tools.showCommunicatorDetails(tools.getResources().getString(R.string.strv_default_configuartion), "communicatordefault");
		
	}

}
