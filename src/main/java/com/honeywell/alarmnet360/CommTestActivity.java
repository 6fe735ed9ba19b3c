/*
 * Runs communication-path tests by submitting named operations through the shared MpcExecutor and
 * handling each result in onResponse, which is keyed by the same operation string. A successful
 * test-start result sets lastTestType and starts a polling chain: handleMessage requests the event
 * stream again every 3000 ms. processEventStream appends event descriptions to description and,
 * when a terminal description arrives, stops polling and makes the buttons clickable again. The
 * dataFilter field is shared between sendRequest and the response handlers, so later event-stream
 * polls send whatever filter was last set. Visible UI updates from responses are posted through
 * runOnUiThread.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;
import proxy.honeywell.security.isom.interfaces.InterfaceTestStartType;

public class CommTestActivity extends android.support.v7.app.AppCompatActivity implements Handler.Callback, ResponseListener {
	/**
	 * The single Message.what code for the polling chain; hasMessages, removeMessages and
	 * handleMessage all match on it, so one removeMessages call cancels the pending poll.
	 */
	final int messageWhat = 1;
	private TextView saveButton;
	AlertDialog alertDialog;
	/**
	 * Accumulated event text: each appended piece is prefixed with a newline, so the text starts
	 * with a blank line once anything is added.
	 */
	String description = "";
	Handler handler;
	TextView displayDataView;
	TextView testEthernetButton;
	TextView sendCellularButton;
	TextView sendAnyButton;
	TextView sendEthernetButton;
	/**
	 * Filter sent with most submits; it starts null, sendAnyMessage sets it to the cellular
	 * filter, and the send-any success response clears it again before polling.
	 */
	DataFilter dataFilter;
	/**
	 * Sent as the final submit argument for the follow-up operations; each successful test start
	 * sets it to "8" before polling begins.
	 */
	String lastTestType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.commtestlayout);

		// Delayed messages from this handler come back to handleMessage on the thread that created
		// it, which is the main thread here.
		handler = new Handler(this);
		bindViews();
		dataFilter = null;
		// The initial checkAny runs with dataFilter still null. Its 200 response may post an
		// identifier to IdentifierRunnable, while the send-any button starts disabled and grey.
		sendRequest("checkAny");
		sendAnyButton.setEnabled(false);
		sendAnyButton.setClickable(false);
		sendAnyButton.setBackgroundResource(R.color.light_grey);

		testEthernetButton.setOnClickListener(new CommTestEthernetClickListener(this));
		sendCellularButton.setOnClickListener(new SendCellularClickListener(this));
		sendAnyButton.setOnClickListener(new SendAnyClickListener(this));
		sendEthernetButton.setOnClickListener(new SendEthernetClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so returning to the activity requests the cellular info again.
		sendRequest("cellularinfo");
	}

	/**
	 * Clears the accumulated text and blocks all four test buttons; processEventStream unblocks
	 * them when a terminal description arrives.
	 */
	final void resetDescription() {
		description = "";
		setButtonsDisabled(true);
	}

	/**
	 * Changes only clickability; the enabled state and background set in onCreate stay as they
	 * are.
	 */
	private void setButtonsDisabled(boolean disabled) {
		if (disabled) {
			testEthernetButton.setClickable(false);
			sendEthernetButton.setClickable(false);
			sendAnyButton.setClickable(false);
			sendCellularButton.setClickable(false);
		} else {
			testEthernetButton.setClickable(true);
			sendEthernetButton.setClickable(true);
			sendAnyButton.setClickable(true);
			sendCellularButton.setClickable(true);
		}
	}

	private void bindViews() {
		displayDataView = (TextView) findViewById(R.id.display_data);
		testEthernetButton = (TextView) findViewById(R.id.test_ethernet);
		sendCellularButton = (TextView) findViewById(R.id.send_cellular_message);
		sendAnyButton = (TextView) findViewById(R.id.send_any);
		sendEthernetButton = (TextView) findViewById(R.id.send_ethernet_message);
		saveButton = (TextView) findViewById(R.id.save_button);
	}

	/**
	 * Builds a DataFilter whose only query entry is type=Ethernet, with its other three parts
	 * null; createCellularFilter has the same shape with type=Cellular.
	 */
	final DataFilter createEthernetFilter() {
		LinkedHashMap<String, String> linkedhashmap = new LinkedHashMap<String, String>();
		linkedhashmap.put("type", "Ethernet");

		QueryFilter queryFilter = new QueryFilter();
		queryFilter.setQueryFiler(linkedhashmap, false);

		return new DataFilter(queryFilter, null, null, null);
	}

	private DataFilter createCellularFilter() {
		LinkedHashMap<String, String> linkedhashmap = new LinkedHashMap<String, String>();
		linkedhashmap.put("type", "Cellular");

		QueryFilter queryFilter = new QueryFilter();
		queryFilter.setQueryFiler(linkedhashmap, false);

		return new DataFilter(queryFilter, null, null, null);
	}

	/**
	 * Each case submits with a freshly created client and header. The final argument is fixed
	 * ("1", "2", "5") or taken from lastTestType. cellularinfo always sends no filter;
	 * sendCellularMessage clears dataFilter first; sendAnyMessage installs the cellular filter;
	 * the ethernet cases reuse the current dataFilter. Unknown operations fall through to default
	 * and send nothing.
	 */
	void sendRequest(String operation) {
		MpcExecutor mpc = MpcExecutor.getInstance();

		switch (operation) {

		case "cellularinfo":
			mpc.submit(operation, null, this, AppUtils.createClient(this), HeaderFactory.createHeader(), null,
					"1");
			break;
		case "checkAny":
			mpc.submit(operation, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
					null, "5");
			break;
		case "sendCellularMessage":
			dataFilter = null;
			mpc.submit(operation, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
					createCellularType(), "2");

			break;
		case "sendAnyMessage":
			dataFilter = createCellularFilter();
			mpc.submit(operation, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
					null, lastTestType);

			break;

		case "comtestetherneteventstream":
			mpc.submit(operation, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
					null, lastTestType);

			break;
		case "sendEthernetMessage":
			mpc.submit(operation, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
					createEthernetType(), "1");

			break;
		case "comtestethernet":
			mpc.submit(operation, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
					null, lastTestType);

			break;
		default:
			break;

		}
	}

	/**
	 * Payload for sendEthernetMessage: a test-start type holding the one-element list
	 * ["Ethernet"]; createCellularType builds the same with "Cellular" for sendCellularMessage.
	 */
	private InterfaceTestStartType createEthernetType() {

		ArrayList<String> arrayListType = new ArrayList<String>();
		arrayListType.add("Ethernet");
		InterfaceTestStartType testtype = new InterfaceTestStartType();
		testtype.settype(arrayListType);

		return testtype;
	}

	private InterfaceTestStartType createCellularType() {

		ArrayList<String> arrayListType = new ArrayList<String>();
		arrayListType.add("Cellular");
		InterfaceTestStartType testtype = new InterfaceTestStartType();
		testtype.settype(arrayListType);

		return testtype;
	}

	@Override
	public void onResponse(String operation, IIsomStatus<?, ?> isomstatus, Object extraData) {
		int statuscode = isomstatus.getStatuscode();
		android.util.Log.i("CommTextActivity", "statuscode" + statuscode + "key" + operation);
		// Connection failure, timeout and secure-channel failure show the error runnable for every
		// operation; any other status goes to the switch, where most cases act only on 200.
		if ((statuscode == IsomStatus.CONNECTION_FAILED) || (statuscode == IsomStatus.TIMED_OUT) || (statuscode == IsomStatus.SECURE_CHANNEL_FAILED)) {
			runOnUiThread(new ShowErrorRunnable(this));
		} else {

			switch (operation) {
			case "cellularinfo": {
				// The status code is forwarded whatever its value, including non-200.
				runOnUiThread(new CellularInfoRunnable(this, statuscode));
				break;
			}

			case "comtestethernet": {
				if (statuscode == 200) {
					lastTestType = "8";
					// The hasMessages(messageWhat) guard keeps a single polling chain. Without it, each
					// success would start another 3000 ms loop and multiply event stream requests.
					if (handler != null && !handler.hasMessages(messageWhat)) {
						sendRequest("comtestetherneteventstream");
						handler.sendEmptyMessageDelayed(messageWhat, 3000);
					}
				}
				break;
			}
			case "checkAny": {
				if (statuscode == 200) {

					// Example: a body of {"identifiers":{"id":3}} posts IdentifierRunnable with 3.
					// An empty body or a missing key does nothing, and malformed JSON or a
					// non-numeric id is caught and only printed.
					String rawResponseData = isomstatus.getRawResponseData();
					JSONObject jsonObject;
					if (!TextUtils.isEmpty(rawResponseData)) {

						try {
							jsonObject = new JSONObject(rawResponseData);
							if (jsonObject.has("identifiers")) {

								JSONObject identifierObject = jsonObject.getJSONObject("identifiers");
								if (identifierObject.has("id")) {

									int iD = identifierObject.getInt("id");

									runOnUiThread(new IdentifierRunnable(this, iD));

								}
							}
						} catch (JSONException e) {

							e.printStackTrace();
						}

					}

				}
				break;
			}

			// Uses the same single-chain start as the ethernet test result.
			case "sendCellularMessage": {
				if (statuscode == 200) {
					lastTestType = "8";
					if (handler != null && !handler.hasMessages(messageWhat)) {
						sendRequest("comtestetherneteventstream");
						handler.sendEmptyMessageDelayed(messageWhat, 3000);
					}
				}
				break;
			}
			case "sendAnyMessage": {
				if (statuscode == 200) {
					lastTestType = "8";

					if (handler != null && !handler.hasMessages(messageWhat)) {
						// Clearing the filter here means this request and every later poll go out
						// without the cellular filter that sendAnyMessage installed.
						dataFilter = null;
						sendRequest("comtestetherneteventstream");
						handler.sendEmptyMessageDelayed(messageWhat, 3000);
					}
				}
				break;
			}
			case "sendEthernetMessage": {
				if (statuscode == 200) {
					lastTestType = "8";
					if (handler != null && !handler.hasMessages(messageWhat)) {
						sendRequest("comtestetherneteventstream");
						handler.sendEmptyMessageDelayed(messageWhat, 3000);
					}
				}
				break;
			}
			case "comtestetherneteventstream": {
				if (statuscode == 200) {
					android.util.Log.i("CommTextActivity", "statuscode ethernetMessageList"
							+ isomstatus.getResponseData());
					processEventStream((IIsomStatus<ResponseStatus, EventMessageList>) isomstatus);
				}
				break;
			}
			default:
				break;
			}
		}

	}

	/**
	 * Walks every description of every event message. Plain descriptions are appended as they are.
	 * A description containing SUMMARY, ACK Recieved or Communication Path Not Enabled is split on
	 * '|' and each piece appended. It then stops polling, makes the buttons clickable, and breaks
	 * out of that message's descriptions only; later messages are still read. Example:
	 * "SUMMARY|Ethernet OK" appends "\nSUMMARY\nEthernet OK".
	 */
	private void processEventStream(IIsomStatus<ResponseStatus, EventMessageList> response) {
		try {
			if (response != null) {

				ArrayList<EventMessage> messages = response.getResponseData().geteventList();
				if ((messages != null) && (messages.size() > 0)) {

					for (EventMessage message : messages) {

						ArrayList<String> descriptions = message.get_description_id();
						if (descriptions.size() > 0) {
							for (String desc : descriptions) {
								if (desc != null) {
									if (!desc.contains("SUMMARY") && !desc.contains("ACK Recieved")
											&& !desc.contains("Communication Path Not Enabled")) {
										// This failure text also stops polling, but it is still
										// appended whole rather than split.
										if (desc.contains("Test Message Failed - Not Registered")) {
											handler.removeMessages(messageWhat);
											setButtonsDisabled(false);
										}

										description = description + "\n" + desc;
										System.out.println("Desc is now" + description);
									} else {

										String[] arraydescription = desc.split("\\|");

										for (String descr : arraydescription) {

											description = description + "\n" + descr;
										}
										handler.removeMessages(messageWhat);
										setButtonsDisabled(false);

										break;
									}
								}

							}

						}

					}

				}
			}
			// The refresh is posted even when the response or event list is empty, so the view
			// redraws after every poll; an exception thrown earlier skips it.
			runOnUiThread(new RefreshRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onBackClicked(View view) {
		stopAndFinish();
	}

	public void onSaveClicked(View view) {
		// Only a save button reading "Cancel" opens the confirmation; any other label makes the
		// click do nothing.
		if (saveButton.getText().equals("Cancel")) {
			showConfirmDialog(getString(R.string.strv_comm_test_cancel_message));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(messageWhat);
	}

	@Override
	public void onBackPressed() {
		// Cancels the pending poll before the default back handling finishes the activity.
		stopAndFinish();
		super.onBackPressed();
	}

	private void showConfirmDialog(String message) {
		// Once alertDialog is set, later calls show nothing unless something clears the field.
		if (alertDialog == null) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setNegativeButton(getString(R.string.strv_no), new CancelDialogListener(this));
			builder.setPositiveButton(getString(R.string.strv_yes), new CommTestDialogClickListener(this));
			alertDialog = builder.create();
			alertDialog.show();
		}

	}

	final void stopAndFinish() {
		// Removing the pending message first ensures no event-stream request fires after the
		// activity starts finishing.
		handler.removeMessages(messageWhat);
		finish();
	}

	/**
	 * Builds a titleless, non-cancelable dialog whose OK button is handled by
	 * LoginRedirectClickListener. It also stops polling, and it is shown only if the activity is
	 * not already finishing.
	 */
	void showInfoDialog(String title, String message, String buttonText) {
		Rect displayRectangle = new Rect();
		Dialog processingDialog = new Dialog(this);
		processingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		processingDialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
		processingDialog.setContentView(R.layout.systeminfo_list);
		processingDialog.setCancelable(false);
		TextView textView = (TextView) processingDialog.findViewById(R.id.dialog_text_view);
		TextView titleView = (TextView) processingDialog.findViewById(R.id.dialog_title);
		titleView.setText(title);
		textView.setText(message);
		Button buttonView = (Button) processingDialog.findViewById(R.id.ok_button);
		buttonView.setText(buttonText);
		buttonView.setOnClickListener(new LoginRedirectClickListener(this, processingDialog));
		handler.removeMessages(messageWhat);
		if ((processingDialog != null) && (!isFinishing())) {
			processingDialog.show();
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// Each message schedules the next one, so polling continues until something calls
		// removeMessages(messageWhat): stopAndFinish, showInfoDialog, a terminal description in
		// processEventStream, or onDestroy.
		case messageWhat: {
			sendRequest("comtestetherneteventstream");
			handler.sendEmptyMessageDelayed(messageWhat, 3000);
		}
			break;

		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well, which does nothing for
		// a plain Handler.
		return false;
	}
}
