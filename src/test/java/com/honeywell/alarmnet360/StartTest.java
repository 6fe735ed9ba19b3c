/*
 * Robolectric tests of app start-up and of every declared screen. The first moves the main
 * looper's virtual clock past the splash delay and follows the intent it started into the login
 * screen. The second reads the manifest from the source tree and builds each activity with one
 * shared set of extras. It collects every failure and asserts only once, so a single run names
 * every broken screen.
 */
package com.honeywell.alarmnet360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.honeywell.alarmnet360.pager.ParcelableItem;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensLoginAfterThreeSeconds() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.fab).getVisibility());
        // Nothing has started at 2.9 s and the login intent exists at 3.1 s, so the splash delay
        // lies between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The login screen is built from the exact intent the splash sent, so it gets whatever
        // extras that intent carries.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.fab).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.id_login).getVisibility());
    }

    @Test
    public void everyManifestActivityOpensWithItsLayout() throws Exception {
        ArrayList<ParcelableItem> panelData = new ArrayList<>();
        for (String value : new String[] {"1", "00:11:22:33:44:55", "hw", "1.2.180.000001.tar", "model"}) {
            panelData.add(new ParcelableItem("k", value));
        }
        // This is a static field, so it outlives any one activity; setting it before the loop
        // gives every screen below the same value, whatever ran earlier in the JVM.
        SummaryPageActivity.configName = "None";
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Only tags written as <activity android:name=".Name" match. For ".LoginActivity", group 1
        // is LoginActivity, which is then looked up inside the app package.
        Matcher m = Pattern.compile("<activity android:name=\"\\.(\\w+)\"").matcher(manifest);
        StringBuilder failures = new StringBuilder();
        int opened = 0;
        while (m.find()) {
            String name = m.group(1);
            Class<? extends Activity> cls = Class.forName("com.honeywell.alarmnet360." + name).asSubclass(Activity.class);
            Intent intent = new Intent().putExtra("panel_data", panelData).putExtra("PanelMac", "00:11:22:33:44:55")
                    .putExtra("HelpURL", "https://localhost/Alarmnet360MobileHelp/").putExtra("FIRMWARE_NAME", "key fob");
            try {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                ViewGroup content = controller.get().findViewById(android.R.id.content);
                // An empty content frame means the activity was created without setting a layout;
                // this is recorded and the loop goes on.
                if (content.getChildCount() == 0) failures.append(name).append(": no layout\n");
                controller.pause().stop().destroy();
                opened++;
            } catch (Throwable t) {
                // Catching Throwable rather than Exception also records errors such as a missing
                // class or a failed inflation, and the remaining activities still run.
                failures.append(name).append(": ").append(t).append('\n');
            }
        }
        assertEquals("", failures.toString());
        // Guards against a pattern that matches few or no tags, which would let the empty-failures
        // check pass without testing anything.
        assertTrue(opened > 20);
    }
}
