package com.honeywell.alarmnet360;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.network.executor.Constants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import standin.PanelStandIn;

/** What the tools jobs tests share: the stand-in panel, bounded waits that idle the main looper, dialogs. */
final class ToolScreens {
	/** A panel whose build selects the full tools grid, reached with its installer code. */
	static PanelStandIn startPanel() throws Exception {
		PanelStandIn panel = new PanelStandIn(System.getProperty("panel.address"), "1234", "OPTIMUS_1.4.215.bin", false);
		panel.plainPort = -1;
		Constants.encodedApiKey = "1234";
		HelpScreenFourth.patchVersion = 215;
		HelpScreenFourth.minorVersion = 4;
		return panel.start();
	}

	static void stopPanel(PanelStandIn panel) {
		panel.stop();
		Constants.encodedApiKey = "YOUR_API_KEY";
		HelpScreenFourth.patchVersion = HelpScreenFourth.minorVersion = 0;
	}

	/** Idles the main looper, 100 ms of its clock a round, until done; at most 10 s. */
	static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out: " + what);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** Waits for the latest dialog to show text in its view textId. */
	static Dialog dialog(int textId, String text) throws InterruptedException {
		waitFor("dialog " + text, () -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && text.equals(text(d, textId));
		});
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		TextView view = dialog.findViewById(id);
		return view == null ? null : view.getText().toString();
	}
}
