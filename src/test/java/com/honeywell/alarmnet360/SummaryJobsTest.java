/*
 * Robolectric tests of the summary screen against a PanelStandIn that is started on the default
 * panel address before each test and stopped after it. Helpers build the summary with the panel's
 * MAC and package and answer the rows the summary opened for result. They push files to the panel
 * through the executor call and multipart post the transfer screens use, and keep the main looper
 * idling while the summary polls. The tests check how row results, panel update events, an
 * unreachable panel and the finish dialog steer the summary and the screens it opens. Several
 * tests change static fields of the app and of Constants, and these persist between tests in the
 * same JVM.
 */
package com.honeywell.alarmnet360;

import static com.honeywell.alarmnet360.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.alarmnet360.pager.ParcelableItem;
import com.network.executor.Constants;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import proxy.honeywell.security.isom.IsomDataFormats;
import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class SummaryJobsTest {
	private PanelStandIn panel;

	@Before
	public void start() throws Exception {
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.180.bin", -1, false);
	}

	@After
	public void stop() {
		// The panel is stopped before reset, and start builds a new one, so no test talks to the
		// previous test's panel.
		panel.stop();
		reset();
	}

	/** The summary as HelpScreenFourth opens it for this panel. */
	private ActivityController<SummaryPageActivity> summary() {
		ArrayList<ParcelableItem> data = new ArrayList<>();
		// Five entries in a fixed order; the MAC and package come from the panel, so the "Panel
		// MAC" line the summary shows matches panel.mac.
		String[][] items = {{"id", "1"}, {"mac_address", panel.mac}, {"hardware", "rev A"}, {"swPackage", panel.swPackage}, {"modelName", "OPTIMUS"}};
		for (String[] item : items) data.add(new ParcelableItem(item[0], item[1]));
		return build(SummaryPageActivity.class, new Intent().putExtra("panel_data", data));
	}

	/** Row opened for result; its answer comes back with Data. */
	private static void answer(SummaryPageActivity summary, Class<?> screen, int requestCode, String data) {
		// This takes the request off the for-result queue; the next assertion also takes it off
		// the plain started queue, which proves no other screen was started ahead of it.
		IntentForResult opened = shadowOf(summary).getNextStartedActivityForResult();
		assertEquals(opened.intent, shadowOf(summary).getNextStartedActivity());
		assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
		assertEquals(requestCode, opened.requestCode);
		// The result comes back as RESULT_OK with Data; in these tests "1" marks the row checked
		// and "0" leaves it unchecked.
		shadowOf(summary).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().putExtra("Data", data));
	}

	/** A file sent to the panel as the transfer screens send it: details first, then the multipart post. */
	private void send(String id, String name, String content) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		LinkedBlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
		// The callback records only the status code, and the queue hands it from whichever thread
		// runs the callback to the test thread.
		MpcExecutor.getInstance().submit("upload_file_panel", null, (key, status, extra) -> codes.add(status.getStatuscode()),
				AppUtils.createClient(RuntimeEnvironment.getApplication()), HeaderFactory.createHeader(),
				MainActivityWorkingWithMultipart.fileDetails(file.getPath(), id, "config", IsomDataFormats.application_s_octet_h_stream), null);
		// poll returns null after 10 s, so a panel that never answers fails this assertion instead
		// of hanging the test.
		assertEquals(Integer.valueOf(200), codes.poll(10, TimeUnit.SECONDS));
		// The multipart post goes out only after the details call returned 200, with the file
		// named in its Content-Disposition header; for name "site.con" the header ends
		// filename="site.con".
		assertEquals(200, MainActivityWorkingWithMultipart.postFile(new PanelSslHttpClient(10000, RuntimeEnvironment.getApplication(), false),
				MainActivityWorkingWithMultipart.uploadPost(), "Content-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"", file.getPath()));
	}

	/** The summary stays open, its poll pulling the event stream every 3 s, until done; at most 30 s. */
	private static void openUntil(BooleanSupplier done) throws InterruptedException {
		// The condition is checked before every pass. Each pass idles the main looper so the
		// summary's posted work runs, then sleeps 50 ms of real time for work off the main thread,
		// which allows roughly 600 passes in 30 s.
		for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(50)) {
			assertTrue(System.currentTimeMillis() < end);
			idle();
		}
	}

	private static void finishAnswered(SummaryPageActivity summary) throws InterruptedException {
		View finish = summary.findViewById(R.id.id_finishanddisconnect);
		assertTrue(finish.isEnabled());
		finish.performClick();
		Dialog ask = dialog();
		assertEquals("Finish the setup and disconnect from the panel?", text(ask, R.id.dialog_text_view));
		assertEquals("No", text(ask, R.id.no_button));
		// The first press is answered No, which only closes the dialog; the second press must open
		// a fresh dialog, which shows that No leaves Finish usable.
		ask.findViewById(R.id.no_button).performClick();
		assertFalse(ask.isShowing());
		finish.performClick();
		Dialog again = dialog();
		assertEquals("Yes", text(again, R.id.yes_button));
		again.findViewById(R.id.yes_button).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void summaryShowsThePanelAndMarksEachRowOnItsResult() throws Exception {
		SummaryPageActivity summary = summary().get();
		assertEquals("Panel MAC: " + panel.mac, text(summary, R.id.id_txt_configurepanel));
		assertEquals(View.INVISIBLE, summary.findViewById(R.id.id_txt_ssid).getVisibility());
		assertEquals(View.VISIBLE, summary.findViewById(R.id.system_info_rellayout).getVisibility());
		// Finish stays disabled until some row reports done; the Wi-Fi answer below is what
		// enables it.
		assertFalse(summary.findViewById(R.id.id_finishanddisconnect).isEnabled());

		row(summary, R.id.panel_wifi_image).performClick();
		// Set before the result arrives, because the "Wi-Fi network" line asserted below reads
		// HomeNet only once the answer has been handled.
		ManualConfigurationActivity.ssid = "HomeNet";
		answer(summary, ManualConfigurationActivity.class, 1001, "1");
		assertEquals("Wi-Fi network: HomeNet", text(summary, R.id.id_txt_ssid));
		assertEquals(View.VISIBLE, summary.findViewById(R.id.id_txt_ssid).getVisibility());
		assertTrue(checked(summary.wifiImage));
		assertTrue(summary.findViewById(R.id.id_finishanddisconnect).isEnabled());

		File gateway = new File(Environment.getExternalStorageDirectory(), AppUtils.gatewayFolder);
		// mkdirs must return true, so the folder must not exist yet; a one-byte file named after
		// the panel MAC with .con is written before the config row is tapped.
		assertTrue(gateway.mkdirs());
		Files.write(new File(gateway, panel.mac + ".con").toPath(), new byte[] {1});
		row(summary, R.id.panel_config_image).performClick();
		Dialog transfer = dialog();
		assertEquals("Panel configuration", text(transfer, R.id.dialog_title));
		transfer.findViewById(R.id.yes_button).performClick();
		// An answer of "0" from the transfer screen leaves the config row unchecked.
		answer(summary, TransferPanelConfigActivity.class, 1002, "0");
		assertFalse(checked(summary.configImage));

		row(summary, R.id.upgrade_firmware_image).performClick();
		answer(summary, ConfigurationChecklist.class, 1003, "1");
		assertTrue(checked(summary.upgradeImage));
		// The upgrade row's answer leaves configName as it was.
		assertEquals("None", SummaryPageActivity.configName);

		summary.findViewById(R.id.system_info_rellayout).performClick();
		assertEquals(panel.mac, started(summary, AdvancedTools.class).getStringExtra("PanelMac"));
	}

	@Test
	public void thePanelsUpdateEventsMarkTheRowsAndARunningUpgradeIsFollowed() throws Exception {
		// Both the key and the config upload come before the summary opens, so the config row and
		// Finish are driven by what the panel reports and not by a row answer.
		Constants.encodedApiKey = "1234";
		send("13", panel.mac + ".con", "config");
		SummaryPageActivity summary = summary().get();
		until("finish enabled", () -> summary.findViewById(R.id.id_finishanddisconnect).isEnabled());
		assertTrue(checked(summary.configImage));
		assertFalse(checked(summary.upgradeImage));

		// A firmware upgrade the panel is still applying, its events 4 s apart: Upgrade follows it.
		send("12", "GW1.4.190.manifest", "{}");
		// Events 4 s apart outlast the summary's 3 s poll, so at least one poll lands while the
		// upgrade is still being applied.
		panel.stepMillis = 4000;
		send("14", "GW1.4.190.tar.gz", "firmware");
		openUntil(() -> SummaryPageActivity.secondaryUpdateActive);
		// While secondaryUpdateActive is set, the upgrade row starts the transfer screen with a
		// plain start rather than the checklist for result.
		row(summary, R.id.upgrade_firmware_image).performClick();
		assertEquals(MainActivityWorkingWithMultipart.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
		openUntil(() -> checked(summary.upgradeImage));
		// The flag is cleared again once the upgrade row is marked done.
		assertFalse(SummaryPageActivity.secondaryUpdateActive);
	}

	@Test
	public void aPanelOutOfReachShowsTheDialogWhoseOkReturnsToLogin() throws Exception {
		panel.stop();
		// With the panel stopped and the address pointed at the fallback, the summary's first
		// request gets no answer.
		Constants.panelAddress = Constants.fallbackPanelAddress;
		SummaryPageActivity summary = summary().get();
		Dialog dialog = dialog();
		assertEquals("Panel not reachable.Please connect to AP mode and try again", text(dialog, R.id.dialog_text_view));
		dialog.findViewById(R.id.ok_button).performClick();
		backToLogin(summary);
		// Pressing OK also puts the address back to the default.
		assertEquals(Constants.defaultPanelAddress, Constants.panelAddress);
		// Replaces the stopped panel, so the stop in @After acts on a running one, as in the other
		// tests.
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.180.bin", -1, false);
	}

	@Test
	public void finishLeadsThroughTheVerificationScreens() throws Exception {
		// With this key set, Finish leads to the verification screen; the reboot test below does
		// not set it and gets the reboot notice.
		Constants.encodedApiKey = "1234";
		ActivityController<SummaryPageActivity> controller = summary();
		SummaryPageActivity summary = controller.get();
		row(summary, R.id.panel_wifi_image).performClick();
		answer(summary, ManualConfigurationActivity.class, 1001, "1");
		finishAnswered(summary);
		PanelVerificationHelpScreen verify = next(summary, PanelVerificationHelpScreen.class);
		// The choices are children of the layout's root view: index 1 is white light, 2 amber, 3
		// complete.
		ViewGroup choices = (ViewGroup) ((ViewGroup) verify.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("White light", String.valueOf(((TextView) choices.getChildAt(1)).getText()));

		choices.getChildAt(1).performClick();
		WhiteAmberActivity white = next(verify, WhiteAmberActivity.class);
		white.nextButton.performClick();
		assertEquals(1, white.pager.getCurrentItem());
		white.nextButton.performClick();
		// The second Next, on the pager's last page, returns to the summary with CLEAR_TOP and
		// Data "0".
		Intent back = started(white, SummaryPageActivity.class);
		assertEquals("0", back.getStringExtra("Data"));
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The intent is delivered to the running summary through newIntent; the Wi-Fi row stays
		// checked, so a "0" arriving this way does not clear it.
		controller.newIntent(back);
		assertTrue(checked(summary.wifiImage));

		// The verification screen is still usable after each branch, so the same choices view
		// serves all three.
		choices.getChildAt(2).performClick();
		PanelTroubleShootHelpScreen amber = next(verify, PanelTroubleShootHelpScreen.class);
		amber.nextButton.performClick();
		amber.nextButton.performClick();
		assertEquals("0", started(amber, SummaryPageActivity.class).getStringExtra("Data"));

		choices.getChildAt(3).performClick();
		PanelConfigCompleteHelpScreen done = next(verify, PanelConfigCompleteHelpScreen.class);
		done.nextButton.performClick();
		backToLogin(done);
	}

	@Test
	public void finishAnswered204AndARebootThatDropsTheLinkShowTheRebootNotice() throws Exception {
		// Unlike the verification test, no API key is set here, and Finish leads to the reboot
		// notice.
		SummaryPageActivity summary = summary().get();
		row(summary, R.id.panel_wifi_image).performClick();
		answer(summary, ManualConfigurationActivity.class, 1001, "1");
		finishAnswered(summary);
		PanelRebootHelpScreen reboot = next(summary, PanelRebootHelpScreen.class);
		assertEquals("The panel is restarting. Wait until its status light is steady, then tap Next.", text(reboot, R.id.txt_helponepage));
		reboot.nextButton.performClick();
		PanelConfigCompleteHelpScreen done = next(reboot, PanelConfigCompleteHelpScreen.class);
		done.nextButton.performClick();
		backToLogin(done);

		// An older software package on the same panel still ends at the reboot notice.
		panel.swPackage = "OPTIMUS_1.4.171.bin";
		SummaryPageActivity legacy = summary().get();
		row(legacy, R.id.panel_wifi_image).performClick();
		answer(legacy, ManualConfigurationActivity.class, 1001, "1");
		finishAnswered(legacy);
		next(legacy, PanelRebootHelpScreen.class);
	}
}
