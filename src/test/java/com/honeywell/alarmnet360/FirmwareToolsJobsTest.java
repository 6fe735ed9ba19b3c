/*
 * Opens UpdateFirmWareActivity for a sensor or key fob firmware against a PanelStandIn whose
 * installer code the app already holds, presses Start and follows the status text, which gains one
 * line per update step. Each test first waits for the file name and size, with Start shown and
 * Stop hidden, then checks a full run, a stop that restores the file details, or a back press that
 * finishes the screen and cancels its poll timer.
 */
package com.honeywell.alarmnet360;

import static com.honeywell.alarmnet360.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.network.executor.Constants;

import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class FirmwareToolsJobsTest {
	private PanelStandIn panel;

	@Before
	public void start() throws Exception {
		// Code true sets the app's installer code to the one the panel is built with.
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.215.bin", -1, true);
	}

	@After
	public void stop() {
		panel.stop();
		reset();
	}

	/**
	 * Declaring text here shadows the statically imported Screens.text, so inside this class only
	 * this one-argument form can be called unqualified.
	 */
	private static String text(UpdateFirmWareActivity screen) {
		return screen.statusText.getText().toString();
	}

	private static int shown(UpdateFirmWareActivity screen, int button) {
		return screen.findViewById(button).getVisibility();
	}

	/** Opens the screen as the tools grid does and waits for the file details and Start. */
	private static UpdateFirmWareActivity open(String firmware, String fileText) throws InterruptedException {
		// Built directly rather than through Screens.build, so no summary is stopped here; this
		// open also shadows Screens.open.
		UpdateFirmWareActivity screen = Robolectric.buildActivity(UpdateFirmWareActivity.class,
				new Intent().putExtra("FIRMWARE_NAME", firmware)).setup().get();
		until(fileText, () -> text(screen).equals(fileText) && shown(screen, R.id.btn_start) == View.VISIBLE);
		assertEquals(View.INVISIBLE, shown(screen, R.id.btn_stop));
		return screen;
	}

	@Test
	public void sensorUpdateRunsUntilUpdatingComplete() throws Exception {
		UpdateFirmWareActivity screen = open("updatesensorfirmware", "PIR_FW_2.0.5.bin\n49152 bytes");
		screen.findViewById(R.id.btn_start).performClick();
		// Stop shows as soon as Start is pressed.
		assertEquals(View.VISIBLE, shown(screen, R.id.btn_stop));
		until("update complete", () -> text(screen).endsWith("Updating complete"));
		// The whole text: the file details, then one line per update step, in order.
		assertEquals("PIR_FW_2.0.5.bin\n49152 bytes\nUpdating PIR with PIR_FW_2.0.5.bin\nErasing\nWriting\nVerifying\nUpdating complete",
				text(screen));
	}

	@Test
	public void keyFobUpdateStoppedGoesBackToTheFile() throws Exception {
		UpdateFirmWareActivity screen = open("updatekeyfobfirmware", "KEYFOB_FW_1.3.2.bin\n32768 bytes");
		assertEquals("Key fob firmware", screen.getTitle());
		// Set before Start so the update is still running when Stop is pressed after the first
		// progress line.
		panel.stepMillis = 2000;
		screen.findViewById(R.id.btn_start).performClick();
		until("first progress line", () -> text(screen).contains("\nUpdating KEYFOB with KEYFOB_FW_1.3.2.bin"));
		screen.findViewById(R.id.btn_stop).performClick();
		// Stop puts back exactly the file details and swaps the buttons back.
		until("file details again", () -> text(screen).equals("KEYFOB_FW_1.3.2.bin\n32768 bytes")
				&& shown(screen, R.id.btn_start) == View.VISIBLE && shown(screen, R.id.btn_stop) == View.INVISIBLE);
	}

	@Test
	public void backDuringAnUpdateStopsItsPolling() throws Exception {
		UpdateFirmWareActivity screen = open("updatesensorfirmware", "PIR_FW_2.0.5.bin\n49152 bytes");
		panel.stepMillis = 2000;
		screen.findViewById(R.id.btn_start).performClick();
		until("first progress line", () -> text(screen).contains("\nUpdating PIR with PIR_FW_2.0.5.bin"));
		((ViewGroup) screen.findViewById(R.id.textView).getParent().getParent()).getChildAt(0).performClick();
		assertTrue(screen.isFinishing());
		// java.util.Timer throws IllegalStateException from schedule once it is cancelled, so this
		// shows the back press cancelled pollTimer.
		assertThrows(IllegalStateException.class, () -> screen.pollTimer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}
}
