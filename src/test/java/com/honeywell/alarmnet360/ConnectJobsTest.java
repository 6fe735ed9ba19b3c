/*
 * Walks the app's screens under Robolectric: the landing page, the setup walkthrough that finds a
 * PanelStandIn at the default or fallback address and asks for the installer code, the cancel, up
 * and back paths to LoginActivity, and the web portal. Screens builds each activity, waits for the
 * one it starts next and resets the static state the screens share, such as
 * Constants.panelAddress, the installer code and HelpScreenFourth's counters. Panels listen at the
 * fixed addresses the app tries, and stop tears them down and resets after every test.
 */
package com.honeywell.alarmnet360;

import static com.honeywell.alarmnet360.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.honeywell.alarmnet360.pager.ParcelableItem;
import com.network.executor.Constants;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConnectJobsTest {
	/**
	 * Started only by the tests that need them; stop() handles whichever is non-null.
	 */
	private PanelStandIn panel, fallback;

	@After
	public void stop() {
		if (panel != null) panel.stop();
		if (fallback != null) fallback.stop();
		// Restores the statics the screens changed, such as the panel address and
		// HelpScreenFourth's counters.
		reset();
	}

	private static Activity login() {
		// Built through Screens.build, so any shown summary is stopped first.
		return build(LoginActivity.class, new Intent()).get();
	}

	/** The installer-code prompt HelpScreenFourth shows once a panel above build 171 answers. */
	private static Dialog prompt(HelpScreenFourth fourth) throws InterruptedException {
		// Waits for the latest dialog; the find-panel layout must already be hidden behind it.
		Dialog prompt = dialog();
		assertEquals(View.INVISIBLE, fourth.findViewById(R.id.findPanelrellayout).getVisibility());
		assertEquals("Installer code", text(prompt, R.id.textView1));
		return prompt;
	}

	/**
	 * Types the code and presses OK; callers then wait for the outcome with until or started.
	 */
	private static void enter(Dialog prompt, String code) {
		((EditText) prompt.findViewById(R.id.editTextDialogUserInput)).setText(code);
		prompt.findViewById(R.id.buttonok).performClick();
	}

	@Test
	public void landingOpensSetupAndPortalAndCancelReturnsToLogin() throws Exception {
		Activity login = login();
		// The floating button opens the walkthrough, and up from there returns to login.
		login.findViewById(R.id.fab).performClick();
		HelpScreen help = next(login, HelpScreen.class);
		shadowOf(help).clickMenuItem(android.R.id.home);
		backToLogin(help);
		login.findViewById(R.id.id_login).performClick();
		WebApp web = next(login, WebApp.class);
		shadowOf(web).clickMenuItem(R.id.cancel_action_button);
		backToLogin(web);

		// The phone falls back to mobile data while the app is in front: Login comes back in a new task.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With Wi-Fi active the broadcast starts nothing; peek checks without taking anything off
		// the queue.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		// Switching to mobile data restarts LoginActivity with exactly FLAG_ACTIVITY_NEW_TASK; the
		// equality check rejects any other flag.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), relaunch.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, relaunch.getFlags());
	}

	@Test
	public void everyCancelUpOrBackToLoginClearsTheScreensAbove() throws Exception {
		ArrayList<ParcelableItem> data = new ArrayList<>();
		// Five values in the order Screens.summary gives its keys (id, MAC, hardware, package,
		// model); every key reads "k".
		for (String value : new String[] {"1", "00D02D4A5B6C", "rev A", "OPTIMUS_1.4.180.bin", "OPTIMUS"}) data.add(new ParcelableItem("k", value));
		Intent intent = new Intent().putExtra("panel_data", data).putExtra("From_summaryPage", true);
		// Each screen is built fresh with the same intent, and its cancel item must finish it and
		// start login with CLEAR_TOP.
		for (Class<? extends Activity> cls : Arrays.asList(HelpScreenThird.class, WhiteAmberActivity.class, PanelTroubleShootHelpScreen.class,
				PanelRebootHelpScreen.class, HelpScreenFourth.class, SummaryPageActivity.class)) {
			Activity screen = build(cls, intent).get();
			shadowOf(screen).clickMenuItem(R.id.cancel_action_button);
			backToLogin(screen);
		}
		Activity summary = build(SummaryPageActivity.class, intent).get();
		shadowOf(summary).clickMenuItem(android.R.id.home);
		backToLogin(summary);
		// These three go back to login on the back key; PanelRebootHelpScreen is checked on both
		// paths.
		for (Class<? extends Activity> cls : Arrays.asList(PanelVerificationHelpScreen.class, PanelConfigCompleteHelpScreen.class, PanelRebootHelpScreen.class)) {
			Activity screen = build(cls, intent).get();
			screen.onBackPressed();
			backToLogin(screen);
		}
	}

	@Test
	public void walkthroughFindsThePanelAndTheInstallerCodeOpensTheSummary() throws Exception {
		// The panel listens on the default address, the first one the app tries.
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.180.bin", -1, false);
		Activity login = login();
		login.findViewById(R.id.fab).performClick();
		HelpScreen help = next(login, HelpScreen.class);
		ViewPager pager = help.findViewById(R.id.pager);
		// Two pages, so the button label changes from Next once the pager reaches page 1.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Next", text(help, R.id.next));
		help.nextButton.performClick();
		// Idling lets the page change run before the page and label are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pager.getCurrentItem());
		// The label follows the page through the circle indicator, which relays the pager's page changes.
		assertEquals("Begin configuration", text(help, R.id.next));
		help.nextButton.performClick();
		HelpScreenThird third = next(help, HelpScreenThird.class);
		third.nextButton.performClick();
		assertTrue(third.progressDialog.isShowing());
		Intent toFourth = started(third, HelpScreenFourth.class);
		// Fourth is started with CLEAR_TOP alone, carrying the panel's MAC at index 1 and its
		// package name at index 3.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, toFourth.getFlags());
		ArrayList<ParcelableItem> data = toFourth.getParcelableArrayListExtra("panel_data");
		assertEquals(panel.mac, data.get(1).getValue());
		assertEquals("OPTIMUS_1.4.180.bin", data.get(3).getValue());

		HelpScreenFourth fourth = build(HelpScreenFourth.class, toFourth).get();
		Dialog prompt = prompt(fourth);
		// The patch version is the last number of the package name, 180 here; being above 171, it
		// brings up the prompt.
		assertEquals(180, HelpScreenFourth.patchVersion);
		enter(prompt, "1234");
		// A correct code starts the summary, and the prompt closes afterwards, which until waits
		// for.
		Intent toSummary = started(fourth, SummaryPageActivity.class);
		until("prompt closed", () -> !prompt.isShowing());
		SummaryPageActivity summary = build(SummaryPageActivity.class, toSummary).get();
		assertEquals("Panel MAC: " + panel.mac, text(summary, R.id.id_txt_configurepanel));
	}

	@Test
	public void withoutAnAnswerTheThirdScreenGoesOnAfterTenSeconds() throws Exception {
		try (ServerSocket silent = new ServerSocket()) {
			String[] address = Constants.defaultPanelAddress.split(":");
			// Bound but never accepted: connections to the default address queue, but nothing
			// answers.
			silent.bind(new InetSocketAddress(address[0], Integer.parseInt(address[1])));
			HelpScreenThird third = build(HelpScreenThird.class, new Intent()).get();
			third.nextButton.performClick();
			// At 9.9 s of looper time nothing has started; 0.2 s more, 10.1 s in all, passes the
			// ten-second limit.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
			assertNull(shadowOf(third).peekNextStartedActivity());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			// Fourth opens without panel_data, and the progress dialog is gone.
			assertNull(started(third, HelpScreenFourth.class).getParcelableArrayListExtra("panel_data"));
			assertFalse(third.progressDialog.isShowing());
		}
	}

	@Test
	public void wrongInstallerCodeClearsTheFieldAndALockedPanelRefuses() throws Exception {
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.180.bin", -1, false);
		HelpScreenFourth fourth = build(HelpScreenFourth.class, new Intent()).get();
		Dialog prompt = prompt(fourth);
		// A wrong code shows the hint, empties the field and keeps the prompt up for another try.
		enter(prompt, "0000");
		View hint = prompt.findViewById(R.id.textView2);
		until("wrong code hint", () -> hint.getVisibility() == View.VISIBLE);
		assertEquals("Wrong installer code", text(prompt, R.id.textView2));
		assertEquals("", text(prompt, R.id.editTextDialogUserInput));
		assertTrue(prompt.isShowing());

		// Set on the running panel, so the next code, though right, is refused.
		panel.locked = true;
		enter(prompt, "1234");
		// The locked dialog replaces the prompt, which is dismissed.
		until("next dialog", () -> latest() != prompt);
		Dialog locked = dialog();
		assertFalse(prompt.isShowing());
		assertEquals("Panel is locked .Please wait for panel timeout and then try again", text(locked, R.id.custom_txtVw_message));
		// The key still has the value reset gave it: the refused code was not kept.
		assertEquals("YOUR_API_KEY", Constants.encodedApiKey);
		locked.findViewById(R.id.custom_btn_cancel).performClick();
		// Cancelling the locked dialog finishes Fourth.
		assertTrue(fourth.isFinishing());
	}

	@Test
	public void noPanelAtTheDefaultAddressRetriesOnceOnTheFallbackThenReturnsToHelp() throws Exception {
		// Only the fallback address answers, so Fourth must fail on the default and retry there.
		fallback = panel(Constants.fallbackPanelAddress, "OPTIMUS_1.4.172.bin", -1, false);
		HelpScreenFourth fourth = build(HelpScreenFourth.class, new Intent()).get();
		prompt(fourth);
		// An answer from the fallback switches the panel address and the certificate resource, and
		// 172 is read from its package name.
		assertEquals(Constants.fallbackPanelAddress, Constants.panelAddress);
		assertEquals(R.raw.rootnewcert, AppUtils.certResId);
		assertEquals(172, HelpScreenFourth.patchVersion);

		fallback.stop();
		// Nulled so stop() does not stop it twice; reset puts the address back to the default.
		fallback = null;
		reset();
		// With nothing at either address, Fourth returns to HelpScreen and finishes, leaving the
		// address at the default and attemptCount at 0.
		HelpScreenFourth again = build(HelpScreenFourth.class, new Intent()).get();
		started(again, HelpScreen.class);
		assertTrue(again.isFinishing());
		assertEquals(Constants.defaultPanelAddress, Constants.panelAddress);
		assertEquals(0, HelpScreenFourth.attemptCount);
	}

	@Test
	public void aPanelAtBuild171GoesOnThroughTheEventStream() throws Exception {
		// At build 171 the patch version is not above 171, so no prompt is shown.
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.171.bin", -1, false);
		HelpScreenFourth fourth = build(HelpScreenFourth.class, new Intent()).get();
		Intent toSummary = started(fourth, SummaryPageActivity.class);
		assertTrue(fourth.isFinishing());
		// Fourth goes straight to the summary, and no dialog was ever shown.
		assertNull(latest());
		SummaryPageActivity summary = build(SummaryPageActivity.class, toSummary).get();
		// The summary reached this way hides its system info row.
		assertEquals(View.INVISIBLE, summary.findViewById(R.id.system_info_rellayout).getVisibility());
		assertEquals("Panel MAC: " + panel.mac, text(summary, R.id.id_txt_configurepanel));
	}

	@Test
	public void webPortalLoadsTheBaseUrlAndOpensHelpLinksApart() throws Exception {
		Activity login = login();
		login.findViewById(R.id.id_login).performClick();
		WebApp web = next(login, WebApp.class);
		WebView view = web.findViewById(R.id.alarmnet360web);
		// The portal opens at AppUtils.baseUrl with JavaScript enabled.
		assertEquals(AppUtils.baseUrl, shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		// Robolectric's WebView fetches nothing: the host adds each loaded page to the history.
		shadowOf(view).pushEntryToHistory(AppUtils.baseUrl);
		String page = AppUtils.baseUrl + "Account", help = AppUtils.baseUrl + "Alarmnet360MobileHelp/index.html";
		// A portal page returns true and is loaded in this same WebView.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page));
		assertEquals(page, shadowOf(view).getLastLoadedUrl());
		shadowOf(view).pushEntryToHistory(page);
		// The help URL also returns true, but it opens HelpWebApp with the URL as HelpURL and
		// leaves this view on the portal page.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, help));
		Intent toHelp = started(web, HelpWebApp.class);
		assertEquals(help, toHelp.getStringExtra("HelpURL"));
		HelpWebApp helpApp = build(HelpWebApp.class, toHelp).get();
		assertEquals(help, shadowOf((WebView) helpApp.findViewById(R.id.alarmnet360web)).getLastLoadedUrl());
		assertEquals(page, shadowOf(view).getLastLoadedUrl());

		// Back with history moves to the landing page and keeps the activity open.
		web.onBackPressed();
		assertEquals(AppUtils.baseUrl, view.getUrl());
		assertFalse(web.isFinishing());
		// Back on the landing page clears the history and leaves.
		for (String url : new String[] {page, AppUtils.baseUrl}) {
			shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
			shadowOf(view).pushEntryToHistory(url);
		}
		web.onBackPressed();
		assertTrue(web.isFinishing());
	}
}
