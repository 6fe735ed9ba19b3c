/*
 * Fetches the panel's event log in pages of 20 through MpcExecutor and shows each event
 * description in a grid. onCreate builds a query filter from lastRef and the current filter type,
 * submits it under the key "allevents", and then binds EventItemAdapter to eventDescriptions. In
 * onResponse, connection failures show a panel-unreachable message and status 200 passes the event
 * list to EventListResultRunnable on the UI thread. Any other status adds a placeholder entry, but
 * only until the first 200 has arrived. The back button cancels the same "allevents" key before
 * closing.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.network.listener.ResponseListener;

import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

public class EventExportLogs extends AppCompatActivity  implements ResponseListener {

	ArrayList<String> eventDescriptions = new ArrayList<String>();
	private GridView eventGrid;
	private int displayHeight;
	ProgressDialog progressDialog ;
	String lastRef;
	EventItemAdapter eventAdapter;
	DataFilter dataFilter;
	String currentFilter;
	/**
	 * Static, so other classes can read the computed grid height; every onCreate rewrites it.
	 */
	public static int listHeight;
	/**
	 * Cleared on the first 200 reply; while it is true, a non-200 reply adds the placeholder row.
	 */
	private boolean awaitingFirstPage = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		displayHeight = getWindowManager().getDefaultDisplay().getHeight();
		// Display height minus the status bar dimension plus the bottom bar dimension: 1920 px, 75
		// px and 100 px give 1920 − 75 + 100 = 1945.
		listHeight = (int) (displayHeight - getResources().getDimension(
				R.dimen.statusbar_layout_height) + getResources().getDimension(
				R.dimen.layoutHeight_BottomBar));
		setContentView(R.layout.event_export_logs);
		eventDescriptions.ensureCapacity(20);
		eventGrid = (GridView) findViewById(R.id.event_gridView);
		 progressDialog = new ProgressDialog(this);
		 progressDialog.setCancelable(false);
		 progressDialog.setTitle("Please Wait....Loading");
		// The value "0" is the paging start sent in the first filter.
		lastRef = "0";
		currentFilter = "allevents";
		// The filter has to exist before requestEvents, because that method sends the dataFilter
		// field and does not build its own.
		dataFilter = buildFilter(currentFilter);
		requestEvents("allevents");
		eventAdapter = new EventItemAdapter(this, eventDescriptions);
		eventGrid.setAdapter(eventAdapter);
	}

	private DataFilter buildFilter(String filterType) {
		LinkedHashMap<String, String> filter = new LinkedHashMap<String, String>();
		filter.put("lastRef", lastRef);
		// The comparisons are case-sensitive, so only the exact string "aLarmevents" selects alarm
		// events. "allevents" and any unknown type add no type or priority key, so the query
		// covers all events.
		if (filterType.equals("aLarmevents"))
			filter.put("type", "alarmstate.alarm");
		else if (filterType.equals("troubleevents"))
			filter.put("type", "troublestate.trouble");
		else if (filterType.equals("bypassevents"))
			filter.put("type", "bypassstate.bypass");
		else if (filterType.equals("openorcloseevents")) {
			filter.put("type", "setstate.unset,setstate.set,setstate.fullset");
		} else if (filterType.equals("nonsecurityevents")) {
			filter.put("priority", "Notice");
		}
		// The keys go into a LinkedHashMap, which keeps insertion order: lastRef, then the
		// optional type or priority, then count.
		filter.put("count", "20");
		QueryFilter qFilter = new QueryFilter();
		qFilter.setQueryFiler(filter, false);
		DataFilter dFilter = new DataFilter(qFilter, null, null, null);

		return dFilter;
	}



	private void requestEvents(String caller) {
		// The caller string is the request key. It comes back as the key argument of onResponse,
		// and onBackClicked cancels by it.
		MpcExecutor.getInstance().submit(caller, dataFilter, EventExportLogs.this,
				AppUtils.createClient(EventExportLogs.this), HeaderFactory.createHeader(), null, "2");
	}

	public void onSaveClicked(View v) {

	}

	@Override
	public void onResponse(String key, IIsomStatus<?, ?> response, Object cookie) {
		System.out.println("Response From Panel Commun Diagnostics"
				+ response.getStatuscode() + "key" + key);
		switch (response.getStatuscode()) {
			case IsomStatus.CONNECTION_FAILED:
			case IsomStatus.TIMED_OUT:
			case IsomStatus.SECURE_CHANNEL_FAILED:
				// These three statuses stop handling here: no placeholder is added and
				// awaitingFirstPage keeps its value.
				runOnUiThread(new PanelNotReachableRunnable(this));
				return;
			default:
				break;
		}
		try {
			System.out.println("Response From Panel all events"
					+ response.getResponseData());
			switch (response.getStatuscode()) {
				case 200:
					awaitingFirstPage = false;
					// Unchecked generic cast; it changes only the static type, so the payload type
					// is not checked on this line.
					IIsomStatus<ResponseStatus, EventMessageList> eventResponse = (IIsomStatus<ResponseStatus, EventMessageList>) response;
					handleEventList(eventResponse);
					break;
				default:
					System.out.println("eventdescList size" + eventDescriptions.size());
					if (awaitingFirstPage) {
						// awaitingFirstPage is cleared once the panel answers with status 200.
						runOnUiThread(() -> eventDescriptions.add("No Items to Display"));
						// Posted after the add, so the grid refresh runs after the placeholder is
						// in the list.
						runOnUiThread(new EventListRefreshRunnable(this));
					}
					break;
			}
		} catch (Exception e) {
			// An exception while handling a reply is only printed, and the grid keeps its current
			// contents.
			e.printStackTrace();
		}
	}

	/**
	 * Builds an untitled dialog from the systeminfo_list layout. It is non-cancelable, so back
	 * presses and taps outside it do not close it. The OK button gets InfoDialogOkClickListener
	 * together with the dialog.
	 */
	void showMessageDialog(String headerMessage, String bodyMessage,
								String buttonText) {
		Rect displayRectangle = new Rect();
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
		dialog.setContentView(R.layout.systeminfo_list);
		dialog.setCancelable(false);
		TextView message = (TextView) dialog.findViewById(R.id.dialog_text_view);
		TextView headerText = (TextView) dialog.findViewById(R.id.dialog_title);
		headerText.setText(headerMessage);
		message.setText(bodyMessage);
		Button ok = (Button) dialog.findViewById(R.id.ok_button);
		ok.setText(buttonText);
		ok.setOnClickListener(new InfoDialogOkClickListener(this,dialog));
		// The dialog is shown only while the activity is not finishing.
		if (dialog != null && !isFinishing()) {
			dialog.show();
		}
	}



	private void handleEventList(
			final IIsomStatus<ResponseStatus, EventMessageList> response) {
		// Moves the grid update onto the UI thread.
		runOnUiThread(new EventListResultRunnable(this,response));

	}

	public void onBackClicked(View v) {
		MpcExecutor executor = MpcExecutor.getInstance();
		try {
			// Cancels by the same key used in requestEvents. An InterruptedException is printed
			// and the screen still closes.
			executor.cancelRequest("allevents");
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		finish();

	}
	@Override
	protected void onResume() {
		super.onResume();
	}


}
