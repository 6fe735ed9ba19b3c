/*
 * Helpers the jobs tests share for driving Robolectric activities against a PanelStandIn. until is
 * the one wait: it advances the main looper's clock in steps while real threads work, and started,
 * dialog, next and backToLogin build on it. build keeps the list of shown summaries so a new
 * screen stops their polling. reset stops them, cancels the event-stream request and restores
 * every static field the screens use; panel and each test's teardown call it so every test begins
 * from the same state.
 */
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.alarmnet360.pager.ParcelableItem;
import com.network.executor.Constants;
import com.network.executor.MpcExecutor;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.PanelStandIn;

/** What the jobs tests share: the stand-in, a bounded wait, the step to the next screen, dialogs and the static state. */
final class Screens {
	/** Reads as GW14180 where the summary compares it with the phone's firmware files. */
	static final String SW_PACKAGE = "1.4.180.0.bin";

	/** The stand-in at address; with code the app holds the installer code, as after the connect walkthrough. */
	static PanelStandIn panel(String address, String swPackage, int plainPort, boolean code) throws Exception {
		// reset runs first so no static left by an earlier test reaches this panel; with code, the
		// key is set to 1234, the installer code the panel is built with.
		reset();
		if (code) Constants.encodedApiKey = "1234";
		PanelStandIn p = new PanelStandIn(address, "1234", swPackage, false);
		p.plainPort = plainPort;
		return p.start();
	}

	/** Idles the main looper, 100 ms of its clock a round (3 s polls included), until done; at most 15 s. */
	static void until(String what, BooleanSupplier done) throws InterruptedException {
		// Bounded by wall-clock time: each round idles 100 ms of looper time and sleeps 10 ms so
		// network threads can answer, so 15 s allows at most about 1500 rounds, about 150 s of
		// looper time. A condition already true returns without idling.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out: " + what, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(Activity from, Class<?> cls) throws InterruptedException {
		// Waiting uses peek, which leaves the start queued; get then takes it off, so a second
		// call needs a second start.
		until("start of " + cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The summary on top, whose event-stream poll runs: a screen built over it stops it, as on a device, and so does reset. */
	private static final List<ActivityController<?>> shown = new ArrayList<>();

	static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
		stopShown();
		// setup() creates, starts and resumes the activity; only SummaryPageActivity controllers
		// are recorded for later stopping.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		if (controller.get() instanceof SummaryPageActivity) shown.add(controller);
		return controller;
	}

	private static void stopShown() {
		for (ActivityController<?> summary : shown) summary.pause().stop();
		// Cleared after stopping, so no controller is stopped twice.
		shown.clear();
	}

	/** The screen that from starts next, opened with the intent it was given. */
	static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
		return build(cls, started(from, cls)).get();
	}

	/** Builds the screen the intent opens, which must be of the given class. */
	static <T extends Activity> T open(Intent intent, Class<T> cls) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return build(cls, intent).get();
	}

	/** from goes back to LoginActivity, clearing the screens above it. */
	static void backToLogin(Activity from) throws InterruptedException {
		Intent intent = started(from, LoginActivity.class);
		assertTrue(from.isFinishing());
		// Only CLEAR_TOP is required; other flags may be set as well.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	/** The summary page as the connect walkthrough opens it, with the panel's own details. */
	static SummaryPageActivity summary(PanelStandIn panel) {
		ArrayList<ParcelableItem> data = new ArrayList<>();
		// values[i] goes with keys[i]; MAC and package come from the panel, and the rest are fixed
		// text.
		String[] values = {"1", panel.mac, "hw", panel.swPackage, "model"};
		String[] keys = {"id", "mac_address", "hardware", "swPackage", "modelName"};
		for (int i = 0; i < keys.length; i++) data.add(new ParcelableItem(keys[i], values[i]));
		return build(SummaryPageActivity.class, new Intent().putExtra("panel_data", data)).get();
	}

	static void gateway(String name, String content) throws Exception {
		// Creates the parent folders, then writes the text as UTF-8, replacing any file already
		// there.
		File file = new File(MainActivityWorkingWithMultipart.gatewayPath(name));
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes("UTF-8"));
	}

	static Dialog latest() {
		return ShadowDialog.getLatestDialog();
	}

	static Dialog dialog() throws InterruptedException {
		// The latest dialog must also be showing, so a dismissed one keeps the wait going.
		until("dialog", () -> latest() != null && latest().isShowing());
		return latest();
	}

	/** Waits for the latest dialog to show text in its view id. */
	static Dialog dialog(int id, String text) throws InterruptedException {
		// latest() is read again on every check, so a dialog that replaces another during the wait
		// is followed.
		until("dialog " + text, () -> latest() != null && latest().isShowing() && text.equals(text(latest(), id)));
		return latest();
	}

	/** The text of view id in a dialog or an activity, null without that view. */
	static String text(Object parent, int id) {
		// parent must be a Dialog or an Activity; anything else fails the cast.
		TextView view = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((Activity) parent).findViewById(id);
		return view == null ? null : String.valueOf(view.getText());
	}

	/** A dialog with an OK/Continue button is up: the screen has its answer. */
	static boolean answered() {
		Dialog d = latest();
		return d != null && d.isShowing() && d.findViewById(R.id.ok_button) != null;
	}

	/** "title: text" of a systeminfo_list or dialog_yesno dialog, the message of a progress or alert dialog. */
	static String shows(Dialog d) {
		// The progress message is read from the private mMessageView field by reflection; other
		// dialogs fall through to the title and text views, where a missing view reads as "null"
		// in the result.
		if (d instanceof ProgressDialog) return ((TextView) ReflectionHelpers.getField(d, "mMessageView")).getText().toString();
		if (d instanceof AlertDialog) return String.valueOf(shadowOf((AlertDialog) d).getMessage());
		return text(d, R.id.dialog_title) + ": " + text(d, R.id.dialog_text_view);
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
		// Idling after the click runs whatever the click posted to the main looper.
		idle();
	}

	/** The summary row that holds the image. */
	static View row(Activity summary, int image) {
		return (View) summary.findViewById(image).getParent();
	}

	static boolean checked(ImageView image) {
		// True only for a drawable created from R.drawable.greencheckmark; with no drawable,
		// false.
		return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.greencheckmark;
	}

	/** Hands a finished screen's result to the activity that asked for it. */
	static void deliver(Activity to, Intent request, Activity finished) {
		// The finished screen must be finishing; its result code and intent reach the requester as
		// the answer to request.
		assertTrue(finished.isFinishing());
		shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
	}

	static void reset() {
		stopShown();
		try {
			MpcExecutor.getInstance().cancelRequest("eventstream");
		} catch (InterruptedException e) {
			// Rethrown unchecked so that teardown methods can call reset without declaring
			// InterruptedException.
			throw new IllegalStateException(e);
		}
		// Static fields keep their values from one test to the next unless set here; these are the
		// values the tests assume at start, such as the default panel address and lrgateway_new as
		// the certificate.
		Constants.panelAddress = Constants.defaultPanelAddress;
		Constants.product = "ThinApp";
		Constants.encodedApiKey = "YOUR_API_KEY";
		AppUtils.certResId = R.raw.lrgateway_new;
		HelpScreenFourth.attemptCount = HelpScreenFourth.patchVersion = HelpScreenFourth.minorVersion = 0;
		HelpScreenFourth.panelDataReady = false;
		LoginActivity.sessionActive = false;
		SummaryPageActivity.primaryUpdateActive = SummaryPageActivity.secondaryUpdateActive = false;
		ManualConfigurationActivity.ssid = null;
	}
}
