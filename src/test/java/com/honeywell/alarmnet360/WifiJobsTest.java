/*
 * Drives the Wi-Fi setup screens under Robolectric against a PanelStandIn. It covers the manual
 * join screen reached from the summary's Wi-Fi row, its input checks, a panel that cannot be
 * reached or that refuses, the method choice with its WPS help chain, and the network list's
 * password dialog. The full join test follows the "Data" result back to the summary, then asks the
 * panel directly through MpcExecutor whether it kept the network. fill() is the shared path for
 * the other join tests: open the manual screen, choose a security entry by position, type the
 * fields and press Join from the menu.
 */
package com.honeywell.alarmnet360;

import static com.honeywell.alarmnet360.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.network.executor.Constants;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class WifiJobsTest {
	private PanelStandIn panel;

	@Before
	public void start() throws Exception {
		panel = panel(Constants.defaultPanelAddress, SW_PACKAGE, -1, true);
	}

	@After
	public void stop() {
		panel.stop();
		reset();
	}

	private ManualConfigurationActivity fill(Intent intent, int security, String ssid, String password) {
		// The tests pick entries by position: 0 and 1 need a password, and 3 hides the password
		// field.
		ManualConfigurationActivity screen = open(intent, ManualConfigurationActivity.class);
		((Spinner) screen.findViewById(R.id.spinner)).setSelection(security);
		// Lets the screen act on the new selection before the fields are filled and Join is
		// pressed.
		idle();
		((EditText) screen.findViewById(R.id.ssidname)).setText(ssid);
		((EditText) screen.findViewById(R.id.password)).setText(password);
		// Join is a menu item, not a button, so it is clicked through the shadow's menu.
		shadowOf(screen).clickMenuItem(R.id.join);
		idle();
		return screen;
	}

	@Test
	public void manualJoinReturnsToSummaryWithTheNetwork() throws Exception {
		SummaryPageActivity summary = summary(panel);
		// The network line stays hidden until a join result has been delivered.
		assertEquals(View.INVISIBLE, summary.findViewById(R.id.id_txt_ssid).getVisibility());
		((View) summary.findViewById(R.id.panel_wifi_image).getParent()).performClick();
		// The click went to the image's parent, the whole row.
		IntentForResult request = shadowOf(summary).getNextStartedActivityForResult();
		assertEquals(1001, request.requestCode);
		ManualConfigurationActivity screen = open(request.intent, ManualConfigurationActivity.class);
		EditText password = screen.findViewById(R.id.password);
		// WPA2 is selected by default and keeps the password field shown.
		assertEquals("WPA2", ((Spinner) screen.findViewById(R.id.spinner)).getSelectedItem());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.password_layout).getVisibility());
		((EditText) screen.findViewById(R.id.ssidname)).setText("HomeNet");
		password.setText("s3cret!");
		screen.findViewById(R.id.cbShowPwd).performClick();
		// Ticking "show password" sets HideReturnsTransformationMethod, which shows the text in
		// clear.
		assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		shadowOf(screen).clickMenuItem(R.id.join);
		idle();
		// Waits for the background save, because the "Please wait.." dialog comes first.
		until("saved dialog", () -> shows(latest()).startsWith("Wi-Fi settings saved"));
		assertEquals("Wi-Fi settings saved: The panel will join the network HomeNet.", shows(latest()));
		assertEquals("Continue", ((Button) latest().findViewById(R.id.ok_button)).getText().toString());
		press(latest(), R.id.ok_button);
		assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("Data"));
		// Delivering "1" ticks the Wi-Fi row, shows the network name and enables the
		// finish-and-disconnect button.
		deliver(summary, request.intent, screen);
		assertTrue(checked(summary.wifiImage));
		TextView ssidLine = summary.findViewById(R.id.id_txt_ssid);
		assertEquals(View.VISIBLE, ssidLine.getVisibility());
		assertEquals("Wi-Fi network: HomeNet", ssidLine.getText().toString());
		assertTrue(summary.findViewById(R.id.id_finishanddisconnect).isEnabled());
		assertEquals(Arrays.asList("Please wait..", "Wi-Fi settings saved: The panel will join the network HomeNet."), seen());

		// The panel keeps the network: its Wi-Fi interface (5) now carries the name and the mode.
		LinkedBlockingQueue<IIsomStatus<?, ?>> answers = new LinkedBlockingQueue<>();
		// Each status goes into a queue, so the test thread can wait for the worker's answer.
		ResponseListener listener = (key, status, extra) -> answers.add(status);
		// Asks the panel for interface "5" with a fresh client and header, apart from any screen.
		MpcExecutor.getInstance().submit("checkAny", null, listener, AppUtils.createClient(summary), HeaderFactory.createHeader(), null, "5");
		IIsomStatus<?, ?> status = answers.poll(10, TimeUnit.SECONDS);
		assertEquals(200, status.getStatuscode());
		// The response is turned into a Gson JSON tree, so its fields can be read by name.
		JsonObject itf = new Gson().toJsonTree(status.getResponseData()).getAsJsonObject();
		assertEquals("HomeNet", itf.getAsJsonObject("identifiers").get("name").getAsString());
		// The spinner's "WPA2" is stored on the panel as "WPA2-Personal".
		assertEquals("WPA2-Personal", itf.getAsJsonObject("secConfig").get("securityMode").getAsString());
	}

	@Test
	public void joinChecksTheEmptyFieldsBeforeSending() {
		// One intent opens both screens, each with its own entry and fields.
		Intent intent = new Intent(summary(panel), ManualConfigurationActivity.class);
		ManualConfigurationActivity open = fill(intent, 3, "", "");
		// Entry 3 hides the password field, so only the empty SSID is reported.
		assertEquals(View.INVISIBLE, open.findViewById(R.id.password_layout).getVisibility());
		assertEquals("Please enter SSID", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ManualConfigurationActivity secured = fill(intent, 0, "HomeNet", "");
		// Entry 0 needs a password, so an SSID alone is refused.
		assertEquals("Please make sure SSID and password are entered", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Neither screen created a progress dialog, so neither sent a request.
		assertNull(open.progressDialog);
		assertNull(secured.progressDialog);
		assertFalse(secured.isFinishing());
	}

	@Test
	public void unreachablePanelLeadsBackToLogin() throws Exception {
		// Set before fill(), so the join itself goes to an address where nothing listens.
		Constants.panelAddress = Constants.fallbackPanelAddress; // nothing listens there
		ManualConfigurationActivity screen = fill(new Intent(summary(panel), ManualConfigurationActivity.class), 1, "HomeNet", "s3cret!");
		// The wait ends once the latest dialog is no longer the progress one.
		until("not reachable dialog", () -> !shows(latest()).equals("Please wait.."));
		assertFalse(screen.progressDialog.isShowing());
		assertEquals("AlarmNet 360: Panel not reachable.Please connect to AP mode and try again", shows(latest()));
		press(latest(), R.id.ok_button);
		Intent login = shadowOf(screen).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// CLEAR_TOP returns to an existing LoginActivity instead of stacking a new one.
		assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aJoinThePanelRefusesEndsTheWait() throws Exception {
		Intent intent = new Intent(summary(panel), ManualConfigurationActivity.class);
		// A locked panel refuses the join, and its status 403 appears in the message.
		panel.locked = true;
		ManualConfigurationActivity screen = fill(intent, 1, "HomeNet", "s3cret!");
		until("refusal", () -> !screen.progressDialog.isShowing());
		assertEquals("The panel did not accept the Wi-Fi settings (403). Please try again",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// After a refusal the screen stays open for another try.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void wifiMethodChoiceLeadsToWpsHelpOrTheManualScreen() {
		WifiConfigurationActivity choice = open(new Intent(summary(panel), WifiConfigurationActivity.class), WifiConfigurationActivity.class);
		TextView warning = choice.findViewById(R.id.id_warning_txt);
		assertEquals("WARNING: WPS needs a router with a WPS button. Otherwise enter the network name and password.", warning.getText().toString());
		// Only the first 8 characters, "WARNING:", are coloured, in opaque red (ARGB 0xFFFF0000).
		ForegroundColorSpan[] red = ((Spanned) warning.getText()).getSpans(0, 8, ForegroundColorSpan.class);
		assertEquals(0xFFFF0000, red[0].getForegroundColor());
		assertEquals(8, ((Spanned) warning.getText()).getSpanEnd(red[0]));

		// The WPS button is found by position, as the second child beside the warning.
		View wps = ((android.view.ViewGroup) warning.getParent()).getChildAt(1);
		wps.performClick();
		WPSHelpScreenOne one = open(shadowOf(choice).getNextStartedActivity(), WPSHelpScreenOne.class);
		assertEquals("Press the WPS button on your Wi-Fi router.", ((TextView) one.findViewById(R.id.txt_helponepage)).getText().toString());
		one.findViewById(R.id.next).performClick();
		WPSHelpScreenTwo two = open(shadowOf(one).getNextStartedActivity(), WPSHelpScreenTwo.class);
		assertEquals("Done", ((Button) two.findViewById(R.id.next)).getText().toString());
		two.findViewById(R.id.next).performClick();
		assertEquals(HelpScreenFourth.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());
		// The static flag is left true after Done on the second help screen.
		assertTrue(WPSHelpScreenTwo.fromWpsHelp);

		choice.findViewById(R.id.configure_manually).performClick();
		Intent manual = shadowOf(choice).getNextStartedActivity();
		assertEquals(ManualConfigurationActivity.class.getName(), manual.getComponent().getClassName());
		// The choice screen forwards its request and finishes. The manual screen's result
		// therefore goes straight to the activity that started the choice.
		assertTrue((manual.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
		assertTrue(choice.isFinishing());
	}

	@Test
	public void networkListHandsThePasswordToOnSelected() {
		WifiConfiguration list = open(new Intent(summary(panel), WifiConfiguration.class), WifiConfiguration.class);
		RecyclerView rows = list.findViewById(R.id.wifi_list);
		// Three rows are bound; the second is "Industrial".
		assertEquals(3, rows.getChildCount());
		assertEquals("Industrial", ((TextView) rows.getChildAt(1).findViewById(R.id.wifi_name)).getText().toString());
		rows.getChildAt(1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog quotes the network name of the tapped row.
		assertEquals("Enter the password for\n\"Industrial\"", ((TextView) dialog.findViewById(R.id.info)).getText().toString());
		((EditText) dialog.findViewById(R.id.password)).setText("pa55word");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button hands the typed password to the list screen and closes the dialog.
		assertEquals("pa55word", list.password);
		assertFalse(dialog.isShowing());
	}
}
