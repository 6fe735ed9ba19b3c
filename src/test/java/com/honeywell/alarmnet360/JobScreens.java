package com.honeywell.alarmnet360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.alarmnet360.pager.ParcelableItem;
import com.network.executor.Constants;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.PanelStandIn;

/** The stand-in panel, the summary page it leads to, bounded waits and what the dialogs show. */
final class JobScreens {
	/** Reads as GW14180 where the summary compares it with the phone's firmware files. */
	static final String SW_PACKAGE = "1.4.180.0.bin";

	static PanelStandIn panel(int plainPort) throws Exception {
		Constants.panelAddress = Constants.defaultPanelAddress;
		Constants.encodedApiKey = "1234";
		ManualConfigurationActivity.ssid = null;
		SummaryPageActivity.primaryUpdateActive = SummaryPageActivity.secondaryUpdateActive = false;
		PanelStandIn panel = new PanelStandIn(Constants.panelAddress, "1234", SW_PACKAGE, false);
		panel.plainPort = plainPort;
		return panel.start();
	}

	/** The summary page as the connect walkthrough opens it, with the panel's own details. */
	static SummaryPageActivity summary(PanelStandIn panel) {
		ArrayList<ParcelableItem> data = new ArrayList<>();
		String[] values = {"1", panel.mac, "hw", panel.swPackage, "model"};
		String[] keys = {"id", "mac_address", "hardware", "swPackage", "modelName"};
		for (int i = 0; i < keys.length; i++) data.add(new ParcelableItem(keys[i], values[i]));
		return Robolectric.buildActivity(SummaryPageActivity.class, new Intent().putExtra("panel_data", data)).setup().get();
	}

	/** Builds the screen the activity started last, which must be of the given class. */
	static <T extends Activity> T open(Intent intent, Class<T> cls) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Runs the main looper (3 s polls included) until done, for at most 15 s. */
	static void await(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out: " + what, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			Thread.sleep(10);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void gateway(String name, String content) throws Exception {
		File file = new File(MainActivityWorkingWithMultipart.gatewayPath(name));
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes("UTF-8"));
	}

	static Dialog latest() {
		return ShadowDialog.getLatestDialog();
	}

	/** A dialog with an OK/Continue button is up: the screen has its answer. */
	static boolean answered() {
		Dialog d = latest();
		return d != null && d.isShowing() && d.findViewById(R.id.ok_button) != null;
	}

	/** "title: text" of a systeminfo_list or dialog_yesno dialog, the message of a progress or alert dialog. */
	static String shows(Dialog d) {
		if (d instanceof ProgressDialog) return ((TextView) ReflectionHelpers.getField(d, "mMessageView")).getText().toString();
		if (d instanceof AlertDialog) return String.valueOf(shadowOf((AlertDialog) d).getMessage());
		return ((TextView) d.findViewById(R.id.dialog_title)).getText() + ": " + ((TextView) d.findViewById(R.id.dialog_text_view)).getText();
	}

	/** What every dialog shown so far showed, in order; printed for the record. */
	static List<String> seen() {
		List<String> texts = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) texts.add(shows(d));
		System.out.println("seen: " + texts);
		return texts;
	}

	static void press(Dialog d, int button) {
		d.findViewById(button).performClick();
		idle();
	}

	static boolean checked(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.greencheckmark;
	}

	/** Hands a finished screen's result to the activity that asked for it. */
	static void deliver(Activity to, Intent request, Activity finished) {
		assertTrue(finished.isFinishing());
		shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
	}
}
