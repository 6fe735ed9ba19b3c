/*
 * Robolectric tests of the advanced tools screen and the screens it opens, run against a
 * PanelStandIn on the default address. openTools reaches the tools the way a user does, through
 * the summary's System info row. tap, ok, ask, tell and install then drive the menu grid and its
 * dialogs in the order the panel's answers arrive. The communication tests, the event log and the
 * delete screen are built directly and checked by polling their views until the expected text or
 * row count appears. Deletion is driven by real touch events on the RecyclerView and answered
 * through the app's alert dialog.
 */
package com.honeywell.alarmnet360;

import static com.honeywell.alarmnet360.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.honeywell.alarmnet360.pager.ParcelableItem;
import com.network.executor.Constants;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.PanelStandIn;

@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
	private PanelStandIn panel;

	@Before
	public void start() throws Exception {
		panel = panel(Constants.defaultPanelAddress, "OPTIMUS_1.4.215.bin", -1, true);
		// These statics match the minor and patch parts of the panel's package name: 1.4.215 gives
		// minor 4 and patch 215.
		HelpScreenFourth.patchVersion = 215;
		HelpScreenFourth.minorVersion = 4;
	}

	@After
	public void stop() {
		panel.stop();
		reset();
	}

	/** The summary's System info opens the tools with the panel's MAC. */
	private AdvancedTools openTools() {
		ArrayList<ParcelableItem> data = new ArrayList<>();
		// All five entries share the key "k"; only the values and their order vary.
		for (String value : new String[] {"1", panel.mac, "OPTIMUS rev A", panel.swPackage, "OPTIMUS"}) data.add(new ParcelableItem("k", value));
		Activity summary = build(SummaryPageActivity.class, new Intent().putExtra("panel_data", data)).get();
		summary.findViewById(R.id.system_info_rellayout).performClick();
		// The summary starts the tools with a plain start, and that intent, which carries
		// PanelMac, is reused to build them.
		Intent tools = shadowOf(summary).getNextStartedActivity();
		assertEquals(panel.mac, tools.getStringExtra("PanelMac"));
		return build(AdvancedTools.class, tools).get();
	}

	private static void tap(AdvancedTools tools, String label) {
		// indexOf gives -1 for a label not in menuOptions, and getChildAt then returns null;
		// otherwise the child must already be laid out. The position and the id are both passed as
		// i.
		int i = Arrays.asList(tools.menuOptions).indexOf(label);
		tools.gridView.performItemClick(tools.gridView.getChildAt(i), i, i);
	}

	private static void ok(Dialog dialog) {
		// Plain dialogs move on with ok_button. The custom message layout has no ok_button, and
		// there custom_btn_cancel is the button that carries the flow forward, as install shows.
		dialog.findViewById(dialog.findViewById(R.id.ok_button) != null ? R.id.ok_button : R.id.custom_btn_cancel).performClick();
	}

	private static Dialog ask(AdvancedTools tools, int message) throws InterruptedException {
		// ask matches the custom message layout and tell matches the plain one; both read the
		// string through the activity, so the checks follow the app's own resources.
		return dialog(R.id.custom_txtVw_message, tools.getString(message));
	}

	private static Dialog tell(AdvancedTools tools, int message) throws InterruptedException {
		return dialog(R.id.dialog_text_view, tools.getString(message));
	}

	private static void install(AdvancedTools tools, String cell, int notInstalled, int installed) throws InterruptedException {
		tap(tools, cell);
		ok(ask(tools, notInstalled));
		// The steps dialog shows the steps text followed by a newline, and the match includes that
		// newline.
		ok(dialog(R.id.custom_txtVw_message, tools.getString(R.string.strv_steps_to_follow) + "\n"));
		ok(tell(tools, installed));
	}

	@Test
	public void cellularModuleInstallFillsCellularInformation() throws Exception {
		AdvancedTools tools = openTools();
		View cell = tools.gridView.getChildAt(1);
		until("cellular cell greyed on 204", () -> !cell.isEnabled());
		// Before the install, both the cell view and the adapter report position 1 as disabled.
		assertFalse(tools.gridView.getAdapter().isEnabled(1));
		install(tools, "Install Cellular Module", R.string.strv_cellnotinstalled, R.string.strv_cellularinstalled);

		// A newly opened tools screen queries the panel again, which now reports the module as
		// installed.
		AdvancedTools again = openTools();
		TextView signal = (TextView) ((ViewGroup) again.gridView.getChildAt(1)).getChildAt(0);
		until("signal icon", () -> signal.getCompoundDrawables()[0] != null);
		// The icon is identified by the resource it was created from.
		assertEquals(R.drawable.icon_wifi_signal_good_3, shadowOf(signal.getCompoundDrawables()[0]).getCreatedFromResId());
		assertTrue(again.gridView.getAdapter().isEnabled(1));
		tap(again, "Cellular Information");
		dialog(R.id.dialog_text_view, "Network type: UMTS\nPanel registration: OPTIMUS\nSIM number: 8901260123456789012\n"
				+ "Registration: Home Network(Not Roaming)\nSIM type: SIM\nChannel (UARFCN): 5\nSignal: -67 dBm");
	}

	@Test
	public void communicatorIdShowsTheAccountAndCellsOpenTheirScreens() throws Exception {
		AdvancedTools tools = openTools();
		tap(tools, "Communicator ID");
		Dialog details = dialog(R.id.dialog_text_view, "APL logging: Enabled\nAccount number: 12-34-56\nSupervision: 2 day\n"
				+ "Old alarm time: 30 mins\nRemote access: Enabled\nMulti-mode: Disabled");
		assertEquals("Communicator Details", shadowOf(details).getTitle());
		ok(details);
		String[][] cells = {{"Communication Test", "CommTestActivity", null}, {"Event Logs", "EventExportLogs", null},
				{"Update Sensor Firmware", "UpdateFirmWareActivity", "updatesensorfirmware"},
				{"Update Key Fob Firmware", "UpdateFirmWareActivity", "updatekeyfobfirmware"}};
		for (String[] c : cells) {
			tap(tools, c[0]);
			Intent next = shadowOf(tools).getNextStartedActivity();
			// The label doubles as the assertion message, so a failure names the cell. The two
			// update cells open the same screen and differ only in FIRMWARE_NAME, which the first
			// two cells leave unset.
			assertEquals(c[0], "com.honeywell.alarmnet360." + c[1], next.getComponent().getClassName());
			assertEquals(c[2], next.getStringExtra("FIRMWARE_NAME"));
		}
	}

	@Test
	public void backupBatteryInstallsAndCommunicatorDefaultRemovesIt() throws Exception {
		AdvancedTools tools = openTools();
		install(tools, "Install Backup Battery", R.string.strv_batterynotinstalled, R.string.strv_batterytinstalled);
		// Already installed: the cell says so at once.
		tap(tools, "Install Backup Battery");
		ok(tell(tools, R.string.strv_batterytinstalled));
		// Once confirmed, Communicator Default clears the installed battery, so the last tap asks
		// again just as it did before the install.
		tap(tools, "Communicator Default");
		ok(ask(tools, R.string.strv_default_confirm));
		ok(tell(tools, R.string.strv_default_configuartion));
		tap(tools, "Install Backup Battery");
		ask(tools, R.string.strv_batterynotinstalled);
	}

	@Test
	public void rebootShowsTheMessageThenLogin() throws Exception {
		AdvancedTools tools = openTools();
		tap(tools, "Reboot Panel");
		ok(ask(tools, R.string.strv_reboot_confirm));
		ok(tell(tools, R.string.strv_panelrebootmsg));
		Intent login = shadowOf(tools).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// This is equality, not a mask: the login intent carries exactly these two flags and no
		// others.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
	}

	private static void runTest(CommTestActivity comm, View button, String lines) throws InterruptedException {
		button.performClick();
		// testEthernetButton serves as the busy sign for every test: it stays unclickable until
		// the run ends.
		assertFalse(comm.testEthernetButton.isClickable());
		// The whole display must equal the expected text, so each run replaces what the previous
		// run showed and appends its own lines in order.
		until(lines, () -> comm.displayDataView.getText().toString().equals(lines));
		// No pending message 1 means the polling handler stopped once the last line arrived.
		assertFalse(comm.handler.hasMessages(1));
		assertTrue(comm.testEthernetButton.isClickable());
	}

	@Test
	public void commTestsAppendTheirLinesUntilTheLast() throws Exception {
		// The cellular module is installed first so the cellular buttons are enabled, and 300 ms
		// steps keep each run short.
		install(openTools(), "Install Cellular Module", R.string.strv_cellnotinstalled, R.string.strv_cellularinstalled);
		panel.stepMillis = 300;
		CommTestActivity comm = Robolectric.buildActivity(CommTestActivity.class).setup().get();
		until("send any enabled", () -> comm.sendAnyButton.isEnabled());
		runTest(comm, comm.testEthernetButton, "\nTesting Ethernet path\nSUMMARY\nEthernet: Pass");
		runTest(comm, comm.sendEthernetButton, "\nSending test message via Ethernet\nACK Recieved via Ethernet");
		runTest(comm, comm.sendCellularButton, "\nSending test message via Cellular\nACK Recieved via Cellular");
		runTest(comm, comm.sendAnyButton, "\nTesting Cellular path\nSUMMARY\nCellular: Pass");
	}

	@Test
	public void withoutCellularModuleOrEthernetLinkTheTestsSayNotEnabled() throws Exception {
		// With no Ethernet link and no cellular module, both send buttons stay disabled and the
		// Ethernet test reports only that the path is off.
		panel.ethernetLink = false;
		CommTestActivity comm = Robolectric.buildActivity(CommTestActivity.class).setup().get();
		until("send cellular disabled on 204", () -> !comm.sendCellularButton.isEnabled());
		assertFalse(comm.sendAnyButton.isEnabled());
		runTest(comm, comm.testEthernetButton, "\nEthernet Communication Path Not Enabled");
	}

	@Test
	public void backAndCancelStopThePolling() throws Exception {
		// 60 s steps keep every run polling for the whole loop, so both ways out are taken
		// mid-poll.
		panel.stepMillis = 60000;
		// true leaves through the button beside save; false presses save, which asks for
		// confirmation before cancelling.
		for (boolean back : new boolean[] {true, false}) {
			CommTestActivity comm = Robolectric.buildActivity(CommTestActivity.class).setup().get();
			comm.testEthernetButton.performClick();
			until("polling", () -> comm.handler.hasMessages(1));
			View save = comm.findViewById(R.id.save_button);
			if (back) {
				((ViewGroup) save.getParent()).getChildAt(0).performClick();
			} else {
				save.performClick();
				AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
				assertEquals(comm.getString(R.string.strv_comm_test_cancel_message), shadowOf(confirm).getMessage());
				press(confirm, DialogInterface.BUTTON_POSITIVE);
			}
			assertTrue(comm.isFinishing());
			// Either way, finishing removes the pending poll message.
			assertFalse(comm.handler.hasMessages(1));
		}
	}

	/** An alert dialog hands the press to its listener through the main looper. */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling lets the posted click reach the dialog's listener before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> rows(ViewGroup list, int... ids) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			StringBuilder row = new StringBuilder();
			// Each laid-out child gives one string, the texts of the ids joined with " | ";
			// fileName, modifiedInfo and size give "site.con | date | 10 B".
			for (int id : ids) row.append(row.length() > 0 ? " | " : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
			rows.add(row.toString());
		}
		return rows;
	}

	@Test
	public void eventLogListsWhatThePanelLoggedAndBackCancels() throws Exception {
		AdvancedTools tools = openTools();
		tap(tools, "Event Logs");
		Intent intent = shadowOf(tools).getNextStartedActivity();
		EventExportLogs logs = Robolectric.buildActivity(EventExportLogs.class, intent).setup().get();
		GridView grid = logs.findViewById(R.id.event_gridView);
		until("event rows", () -> grid.getChildCount() > 0);
		List<String> rows = rows(grid, R.id.event);
		assertEquals(1, rows.size());
		// The single row is a timestamp ending in Z followed by the session start the panel
		// logged.
		assertTrue(rows.get(0), rows.get(0).matches("\\S+Z Installer session started"));

		// Back while the panel is busy: its answer never reaches the screen.
		EventExportLogs left;
		// The panel object's monitor is held while the screen opens and back is pressed, so any
		// panel work synchronized on it can start only after the screen is finishing.
		synchronized (panel) {
			left = Robolectric.buildActivity(EventExportLogs.class, intent).setup().get();
			((ViewGroup) ((ViewGroup) left.findViewById(R.id.event_gridView).getParent()).getChildAt(0)).getChildAt(0).performClick();
		}
		assertTrue(left.isFinishing());
		// One second of real time, idled in 100 ms steps, gives a late answer time to arrive; the
		// grid must still be empty afterwards.
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(0, ((GridView) left.findViewById(R.id.event_gridView)).getCount());
	}

	@Test
	public void aPanelThatLoggedNothingShowsNoItems() throws Exception {
		// No installer code: no session starts, so the panel logs nothing.
		Constants.encodedApiKey = "YOUR_API_KEY";
		EventExportLogs logs = Robolectric.buildActivity(EventExportLogs.class).setup().get();
		GridView grid = logs.findViewById(R.id.event_gridView);
		until("placeholder row", () -> grid.getChildCount() > 0);
		// When nothing was logged, the grid shows a single placeholder row.
		assertEquals(Arrays.asList("No Items to Display"), rows(grid, R.id.event));
	}

	/**
	 * row() uses the same pattern to build the expected dates: a 12-hour clock with AM/PM in the
	 * JVM's default time zone.
	 */
	private static final SimpleDateFormat DATE = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
	/**
	 * Base modification time; the file at index i is stamped i minutes later.
	 */
	private static final long WHEN = 1796000000000L;

	/** Writes the Gateway folder: three firmware files, two configurations and a file the screen leaves out. */
	private static File gateway() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), AppUtils.gatewayFolder);
		dir.mkdirs();
		String[] names = {"OPTIMUS_1.4.180.tar.gz", "OPTIMUS_1.4.215.tar.gz", "OPTIMUS_1.4.215.manifest", "site.con", "Home.CON", "notes.txt"};
		long[] sizes = {2000, 1500000, 999, 10, 5000, 3};
		for (int i = 0; i < names.length; i++) {
			File f = new File(dir, names[i]);
			try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
				// setLength gives each file its size without writing any content; the sizes run
				// from 3 B to 1,500,000 B.
				out.setLength(sizes[i]);
			}
			f.setLastModified(WHEN + i * 60000L);
		}
		return dir;
	}

	private static String row(String name, int minute, String size) {
		// row("site.con", 3, "10 B") gives the name, WHEN plus 180,000 ms formatted, and "10 B",
		// joined the same way the list rows are.
		return name + " | " + DATE.format(WHEN + minute * 60000L) + " | " + size;
	}

	private static List<String> rows(RecyclerView list) {
		return rows(list, R.id.fileName, R.id.modifiedInfo, R.id.size);
	}

	/** Drags a row from its right edge to the left by its width. */
	private static void swipeLeft(RecyclerView list, int row) {
		View v = list.getChildAt(row);
		// The swipe starts 10 px inside the right edge at mid-height. For a width of 1000, the
		// moves step to 890, 790 and so on down to -10 over 100 ms.
		float y = v.getTop() + v.getHeight() / 2f, x = v.getWidth() - 10f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - v.getWidth() * i / 10f, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - v.getWidth(), y, 0));
		// One virtual second lets the swipe settle and the confirm dialog appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static AlertDialog confirmDelete(DeleteFirmwareActivity screen) {
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(confirm.isShowing());
		assertEquals(screen.getString(R.string.are_you_sure_to_delete), shadowOf(confirm).getMessage());
		return confirm;
	}

	/**
	 * The tall screen lets all five rows be laid out as children, which getChildCount needs to
	 * reach 5.
	 */
	@Test
	@Config(qualifiers = "h800dp")
	public void deleteListsTheGatewayFilesAndSwipeYesDeletes() throws Exception {
		File dir = gateway();
		DeleteFirmwareActivity screen = Robolectric.buildActivity(DeleteFirmwareActivity.class).setup().get();
		RecyclerView list = screen.findViewById(R.id.fileList);
		until("file rows", () -> list.getChildCount() == 5);
		// The 1.4.215 files come first, then 1.4.180, then the two configurations. notes.txt is
		// left out, but the upper-case .CON file counts. 1,500,000 B reads "1 MB" and 2,000 B
		// reads "2 KB".
		assertEquals(Arrays.asList(row("OPTIMUS_1.4.215.tar.gz", 1, "1 MB"), row("OPTIMUS_1.4.215.manifest", 2, "999 B"),
				row("OPTIMUS_1.4.180.tar.gz", 0, "2 KB"), row("site.con", 3, "10 B"), row("Home.CON", 4, "5 KB")), rows(list));

		View tip = screen.findViewById(R.id.toolTip);
		assertEquals(View.VISIBLE, tip.getVisibility());
		screen.findViewById(R.id.delete_tooltip).performClick();
		until("tooltip hidden", () -> tip.getVisibility() == View.GONE);

		// Row 1 is the manifest; after Yes its file is gone and the 1.4.180 archive moves up into
		// row 1.
		swipeLeft(list, 1);
		press(confirmDelete(screen), DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(dir, "OPTIMUS_1.4.215.manifest").exists());
		until("row removed", () -> list.getChildCount() == 4);
		assertEquals("OPTIMUS_1.4.180.tar.gz", rows(list, R.id.fileName).get(1));
	}

	@Test
	@Config(qualifiers = "h800dp")
	public void deleteAnsweredNoBringsTheRowBack() throws Exception {
		File dir = gateway();
		DeleteFirmwareActivity screen = Robolectric.buildActivity(DeleteFirmwareActivity.class).setup().get();
		RecyclerView list = screen.findViewById(R.id.fileList);
		until("file rows", () -> list.getChildCount() == 5);
		List<String> before = rows(list);
		swipeLeft(list, 0);
		press(confirmDelete(screen), DialogInterface.BUTTON_NEGATIVE);
		// No puts the swiped row back: there are five rows again and row 0 has slid back to
		// translation 0.
		until("row back", () -> list.getChildCount() == 5 && list.getChildAt(0).getTranslationX() == 0);
		assertEquals(before, rows(list));
		assertTrue(new File(dir, "OPTIMUS_1.4.215.tar.gz").exists());
	}
}
