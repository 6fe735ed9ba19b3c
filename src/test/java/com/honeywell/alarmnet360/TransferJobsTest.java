/*
 * Drives the panel-configuration and firmware transfer screens under Robolectric against a
 * PanelStandIn, from the tap on a summary row to the "Data" extra the screen returns and the tick
 * it leaves on the summary. The helpers walk a fixed chain of screens and return the screen once
 * it reaches its first dialog with a button. They also fill a one-element IntentForResult array,
 * so the test can later deliver the result back to the summary under the request that started it.
 * Each test varies the files written with gateway(), the panel's noisyLink or storage, or
 * Constants.panelAddress, to reach the success, refusal and unreachable cases.
 */
package com.honeywell.alarmnet360;

import static com.honeywell.alarmnet360.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.network.executor.Constants;

import java.time.Duration;
import java.util.Arrays;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
	/**
	 * Expected both when the checksum fails and when the panel refuses the upload.
	 */
	private static final String FAILED_CONFIG = "Failed: The configuration file upload failed.";
	/**
	 * Both transfer screens show this text when Constants.panelAddress points where nothing
	 * listens; its OK button leads to LoginActivity.
	 */
	private static final String UNREACHABLE = "AlarmNet 360: The panel is not reachable. Connect this phone to the panel's network and try again.";
	private PanelStandIn panel;

	@Before
	public void start() throws Exception {
		// The third argument is -1 here; plainUploadVariantShowsItsProgress replaces this panel
		// with one built with 8082 for the progress-bar upload screen.
		panel = panel(Constants.defaultPanelAddress, SW_PACKAGE, -1, true);
	}

	@After
	public void stop() {
		panel.stop();
		// The tests change static fields such as Constants.panelAddress and
		// SummaryPageActivity.configName. As an @After method this runs even when a test fails.
		reset();
	}

	/** Summary "Panel config" -> Transfer -> the transfer screen, followed to its first dialog with a button. */
	private TransferPanelConfigActivity transferConfig(SummaryPageActivity summary, IntentForResult[] request) throws Exception {
		// The config row first asks whether to transfer the file it found; no screen starts before
		// Yes.
		row(summary, R.id.panel_config_image).performClick();
		assertEquals("Panel configuration: A configuration file for this panel was found. Transfer it to the panel?", shows(latest()));
		press(latest(), R.id.yes_button);
		// Kept in the caller's array, because the returned screen's result must later be delivered
		// to the summary with this same request.
		request[0] = shadowOf(summary).getNextStartedActivityForResult();
		// Each summary row starts its screen with its own request code: 1001 for Wi-Fi, 1002 here,
		// 1003 for the upgrade.
		assertEquals(1002, request[0].requestCode);
		TransferPanelConfigActivity screen = open(request[0].intent, TransferPanelConfigActivity.class);
		// The helper returns only once the background transfer has put up a dialog with a button,
		// so callers can read shows(latest()) straight away, whether the transfer succeeded or
		// failed.
		until("transfer result", Screens::answered);
		return screen;
	}

	/** Summary "Upgrade" -> ConfigurationChecklist, which shows the panel's and the phone's firmware. */
	private ConfigurationChecklist checklist(SummaryPageActivity summary, IntentForResult[] request) {
		row(summary, R.id.upgrade_firmware_image).performClick();
		request[0] = shadowOf(summary).getNextStartedActivityForResult();
		assertEquals(1003, request[0].requestCode);
		ConfigurationChecklist checklist = open(request[0].intent, ConfigurationChecklist.class);
		// The panel's line shows SW_PACKAGE, the package the panel was built with in start().
		assertEquals(SW_PACKAGE, ((TextView) checklist.findViewById(R.id.txt_firmwareonpanel)).getText().toString());
		return checklist;
	}

	/** Firmware screen as the checklist's Yes opens it, followed to its first dialog with a button. */
	private MainActivityWorkingWithMultipart upgrade(SummaryPageActivity summary, IntentForResult[] request) throws Exception {
		ConfigurationChecklist checklist = checklist(summary, request);
		assertEquals("Firmware on this phone:", ((TextView) checklist.findViewById(R.id.firmware_phone_text)).getText().toString());
		// The checklist picks the newest base that has both a manifest and an archive. With the
		// GW1.4.179 and GW1.4.181 pairs and only GW1.4.190.tar.gz, base 190 is skipped and 181 is
		// shown.
		assertEquals("GW1.4.181", ((TextView) checklist.findViewById(R.id.txt_firmwareonphone)).getText().toString());
		ViewGroup transfer = checklist.findViewById(R.id.id_transferfirmware);
		assertEquals(View.VISIBLE, transfer.getVisibility());
		// Found by position: the button row is the group's last child, and Yes is that row's
		// second child.
		ViewGroup buttons = (ViewGroup) transfer.getChildAt(transfer.getChildCount() - 1);
		buttons.getChildAt(1).performClick();
		// The checklist finishes and passes its request on with FLAG_ACTIVITY_FORWARD_RESULT. The
		// firmware screen's result therefore reaches the summary under code 1003, which is why
		// deliver() uses the request[0] that checklist() stored.
		assertTrue(checklist.isFinishing());
		Intent next = shadowOf(checklist).getNextStartedActivity();
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
		MainActivityWorkingWithMultipart screen = open(next, MainActivityWorkingWithMultipart.class);
		until("firmware result", Screens::answered);
		return screen;
	}

	private static void firmwarePair(String base) throws Exception {
		// For base GW1.4.181 the manifest is 23 characters and the archive over 4096, so the two
		// uploads fall on either side of the panel.storage = 100 limit used in
		// firmwareFailuresReturnZero.
		gateway(base + ".manifest", "{\"version\":\"" + base + "\"}");
		gateway(base + ".tar.gz", "firmware image " + base + " ".repeat(4096));
	}

	private static String finish(Activity screen) {
		// Success and failure dialogs are both closed with ok_button. "Data" is then "1" after a
		// completed transfer and "0" after a failed one.
		press(latest(), R.id.ok_button);
		assertTrue(screen.isFinishing());
		return shadowOf(screen).getResultIntent().getStringExtra("Data");
	}

	@Test
	public void panelConfigTransferTicksTheConfigRow() throws Exception {
		// The configuration file is matched by the panel's MAC with a .con ending.
		gateway(panel.mac + ".con", "[zones]\n1=front door\n");
		SummaryPageActivity summary = summary(panel);
		IntentForResult[] request = new IntentForResult[1];
		TransferPanelConfigActivity screen = transferConfig(summary, request);
		// The sequence begins with the Yes/No question asked in transferConfig, then follows the
		// upload stages, and ends with the completion dialog.
		assertEquals(Arrays.asList("Panel configuration: A configuration file for this panel was found. Transfer it to the panel?",
				"Uploading the configuration file", "The panel is receiving the configuration file", "Configuration file uploaded",
				"Applying the configuration", "Transfer complete: The panel configuration was transferred."), seen());
		assertEquals("1", finish(screen));
		// Delivering "1" ticks only the configuration row.
		deliver(summary, request[0].intent, screen);
		assertTrue(checked(summary.configImage));
		assertFalse(checked(summary.upgradeImage));
	}

	@Test
	public void configTransferFailuresReturnZero() throws Exception {
		SummaryPageActivity summary = summary(panel);
		// A .con file for another MAC does not count, so the tap ends in a no-file dialog and
		// starts no screen.
		gateway("001122334455.con", "another panel's file");
		row(summary, R.id.panel_config_image).performClick();
		assertEquals("AlarmNet 360: No configuration file for this panel is in the AlarmNet 360/Gateway folder.", shows(latest()));
		press(latest(), R.id.ok_button);
		assertNull(shadowOf(summary).getNextStartedActivity());

		gateway(panel.mac + ".con", "[zones]\n1=front door\n");
		IntentForResult[] request = new IntentForResult[1];
		// Only one cause is set at a time: noisyLink is cleared before storage is lowered, so each
		// "0" belongs to its own cause.
		panel.noisyLink = true; // the checksum fails
		TransferPanelConfigActivity screen = transferConfig(summary, request);
		assertEquals(FAILED_CONFIG, shows(latest()));
		assertEquals("0", finish(screen));
		panel.noisyLink = false;
		panel.storage = 4; // the upload is refused
		screen = transferConfig(summary, request);
		assertEquals(FAILED_CONFIG, shows(latest()));
		assertEquals("0", finish(screen));
		// Only the last failed result is delivered; a "0" leaves the row unchecked.
		deliver(summary, request[0].intent, screen);
		assertFalse(checked(summary.configImage));
		seen();

		// An unreachable panel gives no "Data" result. OK opens LoginActivity and finishes the
		// transfer screen instead.
		Constants.panelAddress = Constants.fallbackPanelAddress; // nothing listens there
		screen = transferConfig(summary, request);
		assertEquals(UNREACHABLE, shows(latest()));
		press(latest(), R.id.ok_button);
		assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void firmwareUpgradeTicksTheUpgradeRow() throws Exception {
		firmwarePair("GW1.4.179");
		firmwarePair("GW1.4.181");
		// The newest base, but it has no manifest, so it is never chosen.
		gateway("GW1.4.190.tar.gz", "archive without its manifest");
		SummaryPageActivity summary = summary(panel);
		IntentForResult[] request = new IntentForResult[1];
		MainActivityWorkingWithMultipart screen = upgrade(summary, request);
		assertEquals(Arrays.asList("Uploading the manifest file", "Uploading the manifest file", "Uploading the firmware file",
				"Uploading the firmware file", "Firmware file uploaded", "Applying updates",
				"Transfer complete: The panel firmware was updated."), seen());
		assertEquals("1", finish(screen));
		deliver(summary, request[0].intent, screen);
		assertTrue(checked(summary.upgradeImage));
		// The panel now reports base GW1.4.181 as package 1.4.181.0.bin.
		assertEquals("1.4.181.0.bin", panel.swPackage);
	}

	@Test
	public void noNewerFirmwarePairOffersNoTransfer() throws Exception {
		gateway("GW1.4.181.tar.gz", "archive without its manifest");
		gateway("GW1.4.179.manifest", "{}");
		// On the first pass no base has both files: GW1.4.181 lacks a manifest and GW1.4.179 an
		// archive. The second pass completes the older 179 pair, which is still not offered. Both
		// passes end with configName "None" and the transfer group hidden.
		for (String older : new String[] {null, "GW1.4.179"}) {
			if (older != null) gateway(older + ".tar.gz", "an older pair");
			ConfigurationChecklist checklist = checklist(summary(panel), new IntentForResult[1]);
			assertEquals("None", SummaryPageActivity.configName);
			assertEquals("No newer firmware for this panel is on this phone.", ((TextView) checklist.findViewById(R.id.firmware_phone_text)).getText().toString());
			assertEquals(View.INVISIBLE, checklist.findViewById(R.id.id_transferfirmware).getVisibility());
		}
	}

	@Test
	public void firmwareFailuresReturnZero() throws Exception {
		firmwarePair("GW1.4.181");
		SummaryPageActivity summary = summary(panel);
		IntentForResult[] request = new IntentForResult[1];
		// The failed manifest check ends the upgrade with its own message, before any firmware is
		// sent.
		panel.noisyLink = true; // the manifest's checksum fails
		MainActivityWorkingWithMultipart screen = upgrade(summary, request);
		assertEquals("Update failed: The manifest check failed. Try again.", shows(latest()));
		assertEquals("0", finish(screen));
		panel.noisyLink = false;
		// The manifest from firmwarePair is well under 100 characters and the archive is well
		// over, so only the firmware upload is refused.
		panel.storage = 100; // the manifest fits, the firmware is refused
		screen = upgrade(summary, request);
		assertEquals("Failed: Firmware upload failed", shows(latest()));
		assertEquals("0", finish(screen));
		deliver(summary, request[0].intent, screen);
		assertFalse(checked(summary.upgradeImage));
		assertEquals(SW_PACKAGE, panel.swPackage);
		seen();

		Constants.panelAddress = Constants.fallbackPanelAddress; // nothing listens there
		screen = upgrade(summary, request);
		assertEquals(UNREACHABLE, shows(latest()));
		press(latest(), R.id.ok_button);
		assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void cancelEndsTheUpgradeWithoutResult() throws Exception {
		firmwarePair("GW1.4.181");
		// The screen is opened directly, without the checklist, so the base to upload is set by
		// hand.
		SummaryPageActivity.configName = "GW1.4.181";
		MainActivityWorkingWithMultipart screen = open(new Intent(summary(panel), MainActivityWorkingWithMultipart.class),
				MainActivityWorkingWithMultipart.class);
		// The upload runs on an AsyncTask, so the test idles the main looper and sleeps in turns
		// until the task finishes, for at most 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		while (screen.uploadTask == null || screen.uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
			assertTrue("manifest upload", System.currentTimeMillis() < end);
			idle();
			Thread.sleep(10);
		}
		// The manifest post succeeded, so the cancel below follows a delivered upload, not a
		// failed one.
		assertEquals(200, (int) screen.uploadTask.get());
		Dialog uploading = latest();
		assertEquals("Uploading the manifest file", shows(uploading));
		// The progress dialog's negative button cancels, and the screen finishes with
		// RESULT_CANCELED.
		screen.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		// The panel's events for the posted manifest are no longer followed.
		int shown = ShadowDialog.getShownDialogs().size();
		// Advances eight seconds of main-looper time, with real pauses so the panel's thread can
		// act. No further dialog may appear meanwhile, and the uploading dialog must stay closed.
		for (int i = 0; i < 8; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(100);
		}
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertFalse(uploading.isShowing());
		// The screen's httpClient becomes null only after the abort completes, so the test waits
		// for it.
		until("abort", () -> screen.httpClient == null);
	}

	@Test
	public void plainUploadVariantShowsItsProgress() throws Exception {
		// This variant needs the panel built with 8082 in place of -1. The @After stop then
		// applies to the new panel.
		panel.stop();
		panel = panel(Constants.defaultPanelAddress, SW_PACKAGE, 8082, true);
		firmwarePair("GW1.4.181");
		SummaryPageActivity.configName = "GW1.4.181";
		// The controller is kept so the screen can be taken through pause, stop and destroy at the
		// end.
		ActivityController<MainActivityWorkingWithMultipartProgressBar> controller = build(MainActivityWorkingWithMultipartProgressBar.class,
				new Intent(summary(panel), MainActivityWorkingWithMultipartProgressBar.class));
		MainActivityWorkingWithMultipartProgressBar screen = controller.get();
		until("firmware result", Screens::answered);
		assertEquals(Arrays.asList("Uploading Manifest file", "Manifest file uploaded", "Transfer complete: The panel firmware was updated."), seen());
		assertEquals(200, (int) screen.manifestTask.get());
		assertEquals("1", finish(screen));
		assertEquals("1.4.181.0.bin", panel.swPackage);
		// An upload that cannot reach the panel reports no status, not the last one.
		panel.stop();
		// With the panel stopped, a fresh FirmwareUploadAsyncTask on the same screen returns 0
		// instead of the 200 from the run above.
		assertEquals(0, (int) new FirmwareUploadAsyncTask(screen).execute().get());
		controller.pause().stop().destroy();
		// Scheduling on a cancelled java.util.Timer throws IllegalStateException, so this shows
		// that destroy cancelled the screen's timer.
		assertThrows(IllegalStateException.class, () -> screen.timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}
}
