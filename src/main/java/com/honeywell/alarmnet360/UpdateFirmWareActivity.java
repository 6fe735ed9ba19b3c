/*
 * Drives a sensor or key-fob firmware update through MpcExecutor, with every request and reply
 * keyed by a string. onCreate sends the FIRMWARE_NAME request, and its 200 reply triggers an
 * updatesensor or updatekeyfob read whose data becomes the status text; onStart separately sends a
 * key-fob check. Start sends a start request, and its success begins a 3-second timer. Replies
 * keyed comtestetherneteventstream append descriptions to statusMessage until a success
 * description cancels the timer. Every request uses the shared filter field, so callers set it
 * before sendRequest, and all UI work is posted with runOnUiThread.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.network.listener.ResponseListener;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;
import proxy.honeywell.security.isom.peripheral.OptimusPeripheralONDStatus;
import proxy.honeywell.security.isom.peripheral.PeripheralState;
import proxy.honeywell.security.isom.peripheral.PeripheralUpdateState_OptimusPeripheralsExtension;

public class UpdateFirmWareActivity extends android.support.v7.app.AppCompatActivity implements ResponseListener {
  private static String TAG = UpdateFirmWareActivity.class.getSimpleName();
  String firmwareName;
  TextView statusText;
  private DataFilter filter;
  private Handler handler;
  /**
   * Passed with every request. It is null until a start request succeeds, then set to "7" and kept
   * for all later requests, including stop.
   */
  String pollToken;
  /**
   * Created on each successful start and cancelled by stop, back, success events and the stop
   * reply; a cancelled Timer cannot be rescheduled, so each start creates a new one.
   */
  Timer pollTimer;
  /**
   * Status text built from replies: replaced by parsed streamData, then extended by one line per
   * event description.
   */
  String statusMessage;
  private ProgressDialog progressDialog;

  /**
   * Swaps the start button for stop, rebuilds the filter for the current firmware name and sends
   * the matching start request; any other name sends nothing.
   */
  public void OnStartClicked(View view) {
    findViewById(R.id.btn_start).setVisibility(View.INVISIBLE);
    findViewById(R.id.btn_stop).setVisibility(View.VISIBLE);
    filter = buildFilter(firmwareName);
    if (firmwareName.equals("updatesensorfirmware")) {
      sendRequest("updatesensorfirmwarestart");
      return;
    }
    if (firmwareName.equals("updatekeyfobfirmware")) {
      sendRequest("updatekeyfobfirmwarestart");
      return;
    }
  }

  /**
   * Cancels the timer first so its task runs no more, then sends the matching stop request with a
   * freshly built filter.
   */
  public void OnStopClicked(View view) {
    if (pollTimer != null) {
      pollTimer.cancel();
    }
    filter = buildFilter(firmwareName);
    if (firmwareName.equals("updatesensorfirmware")) {
      sendRequest("updatesensorfirmwarestop");
      return;
    }
    if (firmwareName.equals("updatekeyfobfirmware")) {
      sendRequest("updatekeyfobfirmwarestop");
      return;
    }
  }

  /**
   * Layout back button: cancels polling and closes the activity.
   */
  public void OnVideoBackClicked(View view) {
    if (pollTimer != null) {
      pollTimer.cancel();
    }
    finish();
  }

  /**
   * Builds a query filter from fixed key-value pairs; for example "updatekeyfobfirmware" yields
   * rName=PeripheralAssignedDevice and type=KEYFOB. Any other name leaves the QueryFilter without
   * a query map.
   */
  private DataFilter buildFilter(String name) {
    LinkedHashMap localLinkedHashMap = new LinkedHashMap();
    QueryFilter localQueryFilter = new QueryFilter();
    switch (name) {
      case "updatesensorfirmware":
        localLinkedHashMap.put("rName", "PeripheralAssignedDevice");
        localLinkedHashMap.put("type", "PIR");
        localQueryFilter.setQueryFiler(localLinkedHashMap, false);
        break;
      case "updatekeyfobfirmware":
        localLinkedHashMap.put("rName", "PeripheralAssignedDevice");
        localLinkedHashMap.put("type", "KEYFOB");
        localQueryFilter.setQueryFiler(localLinkedHashMap, false);
        break;
      case "checkKeyFob":
        localLinkedHashMap.put("c_devtype", "ONDRf6KeyFobs");
        localQueryFilter.setQueryFiler(localLinkedHashMap, false);
        break;
    }
    return new DataFilter(localQueryFilter, null, null, null);
  }

  private void initViews() {
    statusText = ((TextView) findViewById(R.id.textView));
  }

  /**
   * Submits the request named by key with the current filter and pollToken; the switch in
   * onResponse matches on these same keys.
   */
  void sendRequest(String key) {
    MpcExecutor.getInstance().submit(key, filter, this, AppUtils.createClient(this), HeaderFactory.createHeader(), null, pollToken);
  }

  /**
   * Builds a non-cancelable dialog from the systeminfo_list layout with the given title, message
   * and button text, and hands the dialog to the button's listener.
   */
  void showAlertDialog(String title, String message, String button) {
    Rect localRect = new Rect();
    Dialog localDialog = new Dialog(this);
    localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    localDialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
    localDialog.setContentView(R.layout.systeminfo_list);
    localDialog.setCancelable(false);
    TextView messageView = (TextView) localDialog.findViewById(R.id.dialog_text_view);
    TextView titleView = (TextView) localDialog.findViewById(R.id.dialog_title);
    titleView.setText(title);
    messageView.setText(message);
    Button okButton = ((Button) localDialog.findViewById(R.id.ok_button));
    okButton.setText(button);
    okButton.setOnClickListener(new FirmwareUpdateLoginClickListener(this, localDialog));

    // Showing a window for a finishing activity can fail, so the dialog is shown only while the
    // activity is still running.
    if ((localDialog != null) && (!isFinishing())) {
      localDialog.show();
    }
  }

  /**
   * Turns each "+" into a line break before storing the text, then posts ShowStartButtonRunnable
   * to the UI thread.
   */
  private void updateStatusText(String value) {
    statusMessage = value.replace("+", "\n");
    runOnUiThread(new ShowStartButtonRunnable(this));
  }

  /**
   * Handles every reply by key. Connection failures, time-outs and secure-channel failures end
   * early with the panel-not-reachable runnable. Any exception inside the switch is printed rather
   * than propagated.
   */
  @Override
  public void onResponse(String key, IIsomStatus<?, ?> status, Object extra) {
    System.out.println("Response From Panel Advanced Tools" + status.getStatuscode() + "key" + key);
    ResponseStatus localResponseStatus = (ResponseStatus) status.getResponseFromClient();
    int code = status.getStatuscode();
    if ((code == IsomStatus.CONNECTION_FAILED) || (code == IsomStatus.TIMED_OUT) || (code == IsomStatus.SECURE_CHANNEL_FAILED)) {
      runOnUiThread(new ShowPanelNotReachableRunnable(this));
      return;
    }
    try {
      String streamData;
      switch (key) {
        case "updatesensorfirmware":
          // After the initial request succeeds, waits one second on the calling thread, clears the
          // filter and requests the sensor data.
          if (code == 200) {
            try {
              Thread.sleep(1000);
              filter = null;
              sendRequest("updatesensor");
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
          break;
        case "updatekeyfobfirmware":
          if (code == 200) {
            try {
              Thread.sleep(1000);
              filter = null;
              sendRequest("updatekeyfob");
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
          break;
        case "updatekeyfob":
        case "updatesensor":
          if (code == 200) {
            // The text stays empty if the data array is empty or the JSON fails to parse; the empty
            // text is still shown. For example, {"data":[{"streamData":"A+B"}]} shows "A" and "B"
            // on two lines.
            streamData = "";
            String localString = status.getRawResponseData();
            System.out.println("Data is " + localString);
            try {
              JSONObject localJSONObject = new JSONObject(localString);
              JSONArray localJSONArray = localJSONObject.getJSONArray("data");
              if (localJSONArray.length() > 0) {
                streamData = localJSONArray.getJSONObject(0).getString("streamData");
                System.out.print("Data is " + streamData);
              }
            } catch (JSONException ex) {
              ex.printStackTrace();
            }
            updateStatusText(streamData);
          }
          break;
        case "updatekeyfobfirmwarestart":
        case "updatesensorfirmwarestart":
          if (code == 200) {
            // From here on every request carries this token.
            pollToken = "7";
            pollTimer = new Timer();
            // Runs the first poll at once and then every 3000 ms until the timer is cancelled.
            pollTimer.scheduleAtFixedRate(new EventStreamPollTimerTask(this), 0L, 3000L);
          }
          break;
        case "updatekeyfobfirmwarestop":
        case "updatesensorfirmwarestop":
          if (code == 200) {
            if (pollTimer != null) {
              pollTimer.cancel();
            }
            // On a successful stop, re-sends the initial firmware request, so the status text is
            // refreshed through the updatesensor or updatekeyfob path.
            sendRequest(firmwareName);
          }
          // Posted whatever the stop reply's code was, including failures.
          runOnUiThread(new ShowStartHideStopRunnable(this));
          break;
        case "checkKeyFob":
          if (code == 200) {
            // Reads the OND status extension from the key-fob update state and hands it to
            // OndStatusCheckRunnable on the UI thread.
            OptimusPeripheralONDStatus ondStatus = PeripheralUpdateState_OptimusPeripheralsExtension.GetExtensionDataOnOptimusPeripheralONDStatus(((PeripheralState) status.getResponseData()).getupdateState(), "optimusPeripheralONDStatus");
            runOnUiThread(new OndStatusCheckRunnable(this, ondStatus));
          }
          break;
        case "comtestetherneteventstream":
          System.out.print("Started...." + code);
          if (code == 200) {
            runOnUiThread(new NoOpRunnable(this));
            handleEvents((IIsomStatus) status);
          }
          break;

      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Walks each event's description list and appends every non-null description to statusMessage on
   * its own line. For example, "A" plus ["Updating", "Success"] becomes "A", "Updating", "Success"
   * on three lines.
   */
  private void handleEvents(IIsomStatus<ResponseStatus, EventMessageList> status) {
    Object localObject = ((EventMessageList) status.getResponseData()).geteventList();
    if ((localObject != null) && (((ArrayList) localObject).size() > 0)) {
      Iterator iterator = ((ArrayList) localObject).iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        ArrayList<String> localArrayList = ((EventMessage) iterator.next()).get_description_id();
        if (localArrayList.size() > 0) {
          Iterator id = localArrayList.iterator();
          while (id.hasNext()) {
            String description = (String) id.next();
            if (description != null) {
              // The match ignores case, so "SUCCESS" also cancels polling and resets the buttons;
              // the description is still appended afterwards.
              if (description.equalsIgnoreCase("Success") || description.equalsIgnoreCase("Updating complete")) {
                if (pollTimer != null) {
                  pollTimer.cancel();
                }
                runOnUiThread(new ResetButtonsRunnable(this));
              }
              statusMessage = (statusMessage + "\n" + description);
            }
          }
        }
      }
    }
    // Posted even when the event list is null or empty, so the UI update runs on every stream
    // reply.
    runOnUiThread(new HideStartSetTextRunnable(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FIRMWARE_NAME selects the flow; only "updatekeyfobfirmware", in any case, changes the title.
    firmwareName = getIntent().getStringExtra("FIRMWARE_NAME");
    setContentView(R.layout.firmware_update);
    if (firmwareName.equalsIgnoreCase("updatekeyfobfirmware")) {
      setTitle(getString(R.string.strv_keyfob_title));
    }
    handler = new Handler();
    initViews();
    // No filter has been built yet, so this first request goes out with a null filter.
    sendRequest(firmwareName);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs after onCreate and on every return to the foreground, replacing the filter with the
    // key-fob check filter.
    filter = buildFilter("checkKeyFob");
    sendRequest("checkKeyFob");
  }

  @Override
  protected void onStop() {
    // Dismisses a visible progress dialog when the activity is only being hidden, not finished.
    if ((!isFinishing()) && (progressDialog != null) && (progressDialog.isShowing())) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    super.onStop();
  }

  /**
   * Stops polling and closes any progress dialog, then calls finish directly instead of
   * super.onBackPressed.
   */
  @Override
  public void onBackPressed() {
    if (pollTimer != null) {
      pollTimer.cancel();
    }
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    finish();
  }
}
