package com.honeywell.alarmnet360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.network.executor.Constants;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.PanelStandIn;

/** What the jobs tests share: the stand-in, bounded waits and the step to the next screen. */
final class Screens {
	static PanelStandIn panel(String address, String swPackage) throws Exception {
		PanelStandIn p = new PanelStandIn(address, "1234", swPackage, false);
		p.plainPort = -1;
		return p.start();
	}

	/** Idles the main looper until done (worker-thread answers post to it), for at most 10 s. */
	static void until(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	static Intent started(Activity from, Class<?> cls) throws InterruptedException {
		until(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup();
	}

	/** The screen that from starts next, opened with the intent it was given. */
	static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
		return build(cls, started(from, cls)).get();
	}

	/** from goes back to LoginActivity, clearing the screens above it. */
	static void backToLogin(Activity from) throws InterruptedException {
		Intent intent = started(from, LoginActivity.class);
		assertTrue(from.isFinishing());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	static Dialog dialog() throws InterruptedException {
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	static String text(Object parent, int id) {
		return String.valueOf(((TextView) (parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((Activity) parent).findViewById(id))).getText());
	}

	static void reset() {
		Constants.panelAddress = Constants.defaultPanelAddress;
		Constants.product = "ThinApp";
		Constants.encodedApiKey = "YOUR_API_KEY";
		AppUtils.certResId = R.raw.lrgateway_new;
		HelpScreenFourth.attemptCount = 0;
		HelpScreenFourth.panelDataReady = false;
		LoginActivity.sessionActive = false;
		SummaryPageActivity.primaryUpdateActive = SummaryPageActivity.secondaryUpdateActive = false;
		ManualConfigurationActivity.ssid = null;
	}
}
