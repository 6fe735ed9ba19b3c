/*
 * Runs the panel summary screen: onCreate reads the panel data list from the intent (index 1 read
 * as panelMac, index 3 the firmware version), onStart subscribes to the executor's event stream
 * and starts a polling task, and onResponse turns events into static update flags and runnables
 * posted to the UI thread. Row handlers launch sub-screens with request codes 1001 and 1003 or
 * show a transfer dialog, and onActivityResult or onNewIntent put a green check on a row when the
 * returned Data code is not "0". Files in the gateway folder on external storage decide which
 * config or firmware is offered.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.network.listener.ResponseListener;
import com.network.executor.Constants;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.honeywell.alarmnet360.pager.ParcelableItem;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Timer;

import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

public class SummaryPageActivity extends android.support.v7.app.AppCompatActivity implements ResponseListener {

	final String tag = getClass().getSimpleName();
	
	private Button finishButton;
	ImageView configImage, wifiImage, upgradeImage, activeImage;
	private String panelMac;
	/**
	 * Public static and assigned by both the config and upgrade handlers, so it holds whichever
	 * lookup ran last: the matching panelMac, a firmware archive name, or "None".
	 */
	public static String configName;
	DataFilter dataFilter;
	String entityId;
	/**
	 * Third dot-separated field of the firmware version; builds above 171 show the system info
	 * row.
	 */
	public int firmwareBuild;
	/**
	 * Static, so they outlive this instance; only the Wi-Fi handler sets them, and onNewIntent
	 * checks them in the order wifi, config, upgrade.
	 */
	static boolean wifiPending, configPending, upgradePending;
	ProgressDialog progressDialog;
	/**
	 * Current polling task; it is replaced on every onStart and cancelled in onStop, before the
	 * Wi-Fi and upgrade screens, and when leaving through the menu.
	 */
	SummaryEventStreamTimerTask pendingTask;
	private File storageDir;
	private String storagePath;
	/**
	 * This list and archiveFiles are cleared and refilled on each findFirmwareVersion call with
	 * names stripped of their .manifest or .tar.gz suffix.
	 */
	public ArrayList<String> manifestFiles = new ArrayList<String>();
	public ArrayList<String> archiveFiles = new ArrayList<String>();
	public ArrayList<String> fileList = new ArrayList<String>();
	/**
	 * Archive base name chosen by findFirmwareVersion, or "None" when no archive has a matching
	 * manifest.
	 */
	public String displayVersion;
	private String manifestVersion;
	private String archiveVersion;
	private ArrayList<ParcelableItem> panelData;
	/**
	 * Set from update and download events by their first description id; while
	 * secondaryUpdateActive is true, OnUpgradeClicked opens the multipart download screen instead
	 * of the checklist.
	 */
	public static boolean secondaryUpdateActive, primaryUpdateActive;
	ArrayList<String> descriptionIds;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_summarypage);
		dataFilter = buildDataFilter();
		// Expected to hold at least four items: index 1 supplies panelMac and index 3 the firmware
		// version used here and in findFirmwareVersion.
		panelData = getIntent().getParcelableArrayListExtra("panel_data");
		
		String firmwareVersion = panelData.get(3).getValue(); 	

        String[] parts = firmwareVersion.split("\\.");
        
        firmwareBuild = Integer.parseInt((new ArrayList<String>(Arrays.asList(parts))).get(2));
		if (firmwareBuild > 171)
    	{
    		findViewById(R.id.system_info_rellayout).setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		findViewById(R.id.system_info_rellayout).setVisibility(View.INVISIBLE);
    	}
		upgradeImage = (ImageView) findViewById(R.id.upgrade_firmware_image);
		configImage = (ImageView) findViewById(R.id.panel_config_image);
		wifiImage = (ImageView) findViewById(R.id.panel_wifi_image);

		finishButton = (Button) findViewById(R.id.id_finishanddisconnect);

		if (panelData != null && panelData.get(1) !=null) {
			panelMac = panelData.get(1).getValue();
			TextView mDeviceName = (TextView) findViewById(R.id.id_txt_configurepanel);
			mDeviceName.setText(getString(R.string.strv_configurepanel_txt) + panelMac);
			
			// The SSID line stays visible only when ManualConfigurationActivity holds a non-empty
			// static ssid; otherwise it is hidden but keeps its space.
			if (ManualConfigurationActivity.ssid != null && !ManualConfigurationActivity.ssid.isEmpty())
	        {
	        	TextView mSsideName = (TextView) findViewById(R.id.id_txt_ssid);
	        	mSsideName.setText(getString(R.string.strv_ssid_txt) + ManualConfigurationActivity.ssid);	
	        }
			else
			{
				TextView mSsideName = (TextView) findViewById(R.id.id_txt_ssid);
				mSsideName.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Called when an intent is delivered to this existing instance; it expects a Data extra,
		// and because the sender is not identified it picks the row from the static pending flags.
		Bundle data = intent.getExtras();		
		String code = data.getString("Data");
		// Wi-Fi wins over config, config over upgrade; with no flag set, activeImage keeps
		// whatever a row handler last assigned.
		if (wifiPending) activeImage = wifiImage;
		else if (configPending) activeImage = configImage;
		else if (upgradePending) activeImage = upgradeImage;
		if (activeImage != null)
		{
			// A missing Data value counts as success here, so only an explicit "0" leaves the row
			// without a check; the finish button is enabled either way.
			if (code == null || !code.equals("0")) activeImage.setImageResource(R.drawable.greencheckmark);
		}
		finishButton.setEnabled(true);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(tag, "MainActivity: onRestart()");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d(tag, "MainActivity: onStart()");
		// Each start resubscribes under the key "eventstream", the same key onResponse switches on
		// and the menu handler cancels.
		subscribe("eventstream");
		// Then polls every 3000 ms on the Timer's own thread until a cancel or onStop.
		pendingTask = new SummaryEventStreamTimerTask(this);
		// A new task and Timer are made each time because a cancelled TimerTask cannot be
		// scheduled again.
		new Timer().scheduleAtFixedRate(pendingTask, 3000L, 3000L);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (pendingTask != null) pendingTask.cancel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (progressDialog != null)
			progressDialog.dismiss();
	}

	public void OnPanelWifiClicked(View view) {
		// Marks Wi-Fi as the only pending row so a later onNewIntent checks the Wi-Fi image.
		wifiPending = true;
		upgradePending = false;
		configPending = false;
		activeImage = wifiImage;
		if (pendingTask != null) pendingTask.cancel();
		Intent configurePanelIntent = new Intent(this, ManualConfigurationActivity.class);
		startActivityForResult(configurePanelIntent, 1001);
	}

	public void OnPanelConfigClicked(View view) {
		activeImage = configImage;
		configName = findConfigFile(); // looks for a <panelMac>.con file in the gateway folder
		// findConfigFile returns "None" when no .con file's base name equals panelMac; then only
		// an info dialog is shown and no transfer is offered.
		if (configName.equals("None"))
		{
			showMessageDialog(getString(R.string.strv_noconfigfile));
		}
		else
		{
			showTransferDialog(getString(R.string.strv_panelconfiguration_heading),  getString(R.string.strv_panelconfiguration_text));
		}
	}

	public void OnSystemInfoClicked(View view) {
		
		Intent advancedToolIntent = new Intent(this, AdvancedTools.class);
		advancedToolIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		advancedToolIntent.putExtra("PanelMac",panelMac);
		startActivity(advancedToolIntent); 
		
	}
	public void OnUpgradeClicked(View view) {
		// While a secondary update is reported active, this opens the multipart download screen
		// and returns before the firmware lookup, so the polling task keeps running and
		// activeImage is not changed.
		if (secondaryUpdateActive)
		{
			Intent downloadIntent = new Intent(this, MainActivityWorkingWithMultipart.class);
			startActivityForResult(downloadIntent, 1003);
			return;
		}
		configName = findFirmwareVersion();
		if (pendingTask != null) pendingTask.cancel();
		activeImage = upgradeImage;
		Intent upgradeIntent = new Intent(this, ConfigurationChecklist.class);
		upgradeIntent.putExtra("panel_data", panelData);
		// The checklist gets the same panel data list; its result returns under 1003 and checks
		// the upgrade row.
		startActivityForResult(upgradeIntent, 1003);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
		case R.id.cancel_action_button:
			// Leaving cancels both the timer task and the pending eventstream request, then resets
			// the panel address to the default before returning to login; a failure to cancel is
			// only logged.
			if (pendingTask != null) pendingTask.cancel();
			try {
				MpcExecutor.getInstance().cancelRequest("eventstream");
			} catch (Exception e) {
				e.printStackTrace();
			}
			Constants.panelAddress = Constants.defaultPanelAddress;
			Intent mainActivityIntent = new Intent(SummaryPageActivity.this, LoginActivity.class);
			mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainActivityIntent);
			finish();
			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back is consumed without action, so the only ways out are the up and cancel menu items,
		// which also stop polling.
		return;
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        String code;
        
        Log.i(tag, "onActivityResult requestCode: " + requestCode);
        if (resultCode == RESULT_OK)
        {
        	code = data.getExtras().getString("Data");
            switch (requestCode) {
            case 1001: // wifi link
               Log.i(tag, "onActivityResult code: " + code);
               // Only a non-"0" code refreshes the SSID line and checks the Wi-Fi row; the SSID is
               // hidden if ManualConfigurationActivity left it null.
               if (!code.equals("0")) 
               {
            	   if (ManualConfigurationActivity.ssid != null)
            	   {
            		   TextView mSsideName = (TextView) this.findViewById(R.id.id_txt_ssid);
            		   mSsideName.setVisibility(View.VISIBLE);
            		   mSsideName.setText(getString(R.string.strv_ssid_txt) + ManualConfigurationActivity.ssid);            
            	   }
            	   else
            	   {
            		   TextView mSsideName = (TextView) this.findViewById(R.id.id_txt_ssid);
            		   mSsideName.setVisibility(View.INVISIBLE);
            	   }   
            	   wifiImage.setImageResource(R.drawable.greencheckmark);
               }
               break;
            case 1002: // panel config
            	if (!code.equals("0")) configImage.setImageResource(R.drawable.greencheckmark);
            	break;
            case 1003: // upgrade firmware
            	if (!code.equals("0")) upgradeImage.setImageResource(R.drawable.greencheckmark);
            	break;
            	
            default:
                break;
            }
            finishButton.setEnabled(true);
            finishButton.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        }
    }
	
	public void OnFinishClicked(View view) {
		
		Log.i(tag, "OnFinishClicked called now");
		showFinishDialog();
	}

	private void showFinishDialog() 
    {   
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        dialog.setContentView(R.layout.dialog_yesno);
        TextView dialogTextView = (TextView) dialog.findViewById(R.id.dialog_text_view);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(getString(R.string.app_name));
        dialogTextView.setText(getString(R.string.strv_finish_disconnected));
        Button yesButton = (Button) dialog.findViewById(R.id.yes_button);
        Button noButton = (Button) dialog.findViewById(R.id.no_button);
        yesButton.setText("Yes");
        noButton.setText("No");
        // Both listeners are built with this activity and the dialog.
        yesButton.setOnClickListener(new RebootOrFinishClickListener(this, dialog));
        noButton.setOnClickListener(new FinishDialogNoClickListener(this, dialog));
        // Back and outside touches cannot dismiss it, so the user must answer with a button.
        dialog.setCancelable(false);
        dialog.show();
    }

	final DataFilter buildDataFilter() {
		final LinkedHashMap<String, String> filters = new LinkedHashMap<String, String>();
		filters.put("c_comment", "ThinApp");
		final QueryFilter queryFilters = new QueryFilter();
		queryFilters.setQueryFiler(filters, false);
		return new DataFilter(queryFilters, null, null,
				null);
	}
	
	private void showTransferDialog(String title, String message) 
    {   
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        dialog.setContentView(R.layout.dialog_yesno);
        TextView dialogTextView = (TextView) dialog.findViewById(R.id.dialog_text_view);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(title);
        dialogTextView.setText(message);
        Button yesButton = (Button) dialog.findViewById(R.id.yes_button);
        Button noButton = (Button) dialog.findViewById(R.id.no_button);
        yesButton.setText("Transfer");
        noButton.setText("Cancel");
        yesButton.setOnClickListener(new StartTransferClickListener(this, dialog));
        noButton.setOnClickListener(new TransferDialogCancelClickListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }
	
	void subscribe(String key) {
		final MpcExecutor mpcExecutor = MpcExecutor.getInstance();

		// Responses come back to onResponse with the same key, since this activity is passed as
		// the listener.
		mpcExecutor.submit(key, dataFilter, this, AppUtils.createClient(this), HeaderFactory.createHeader(),
				null, null);
	}
	
	
	@Override
	public void onResponse(String key, IIsomStatus<?, ?> status, Object extra) {
		// Only the keys eventstream, reboot and finish are handled; any other key or status code
		// falls through silently, and any exception is caught and printed at the end.
		System.out.println("request status Code "+ status.getStatuscode()+"key"+key);
		int responseCode = status.getStatuscode();
		try {
			switch (key) {

			case "eventstream":
				if (responseCode == 200) {
					try {
						EventMessageList responseData = (EventMessageList) status.getResponseData();
						ArrayList<EventMessage> eventList = responseData.geteventList();
						// Events are handled in list order; entityId and descriptionIds are
						// overwritten each time, so after the loop they hold the last event's
						// values.
						for (int countern = 0;countern < eventList.size();countern++)
						{
							EventMessage eventMess = eventList.get(countern);
							String eventType = eventMess.gettype();
							entityId = eventMess.getentityId();
							descriptionIds = eventMess.get_description_id();
							
							// description id "13" refers to the primary update, "14" to the secondary one
							if (eventType.equals("commState.fail"))
							{
								runOnUiThread(new CommFailNoOpRunnable(this));
							}
							else if (eventType.equals("commState.normal"))
							{
								runOnUiThread(new CommNormalNoOpRunnable(this));
								
							}
							else if (eventType.equals("download.error"))
							{
								System.out.println("eventType download.error now");
								// Every branch from here on reads the first description id, so
								// such events need a non-empty list.
								String descId = descriptionIds.get(0);
								if (descId.equals("13"))
								{
									primaryUpdateActive = false;
								}
								else if (descId.equals("14"))
								{
									secondaryUpdateActive = false;
								}
								// An error clears the matching active flag; a cleared secondary
								// flag sends the next upgrade tap to the checklist.
								runOnUiThread(new CheckStatusNoOpRunnable(this));
							}
							
							else if (eventType.equals("Updates.error"))
							{
								String descId = descriptionIds.get(0);
								if (descId.equals("13"))
								{
									primaryUpdateActive = false;
								}
								else if (descId.equals("14"))
								{
									secondaryUpdateActive = false;
								}
								runOnUiThread(new StatusCheckRunnable(this, descId));
							}
							
							else if (eventType.equals("Updates.success"))
							{
								System.out.println("eventType Updates.success now"+descriptionIds.get(0));
								String descId = descriptionIds.get(0);
								if (descId.equals("13"))
								{
									primaryUpdateActive = false;
								}
								else if (descId.equals("14"))
								{
									secondaryUpdateActive = false;
								}
								runOnUiThread(new ShowStatusCheckmarkRunnable(this));
							}
							else if (eventType.equals("Updates.inProgress"))
							{
								// Only this event type sets the flags true, and it posts no UI
								// work.
								String descId = descriptionIds.get(0);
								if (descId.equals("13"))
								{
									primaryUpdateActive = true;
								}
								else if (descId.equals("14"))
								{
									secondaryUpdateActive = true;
								}
							
							}
							else if (eventType.equals("download.inProgress"))
							{
								if (descriptionIds.get(0).equals("13"))
								{
									runOnUiThread(new ConfigDownloadingNoOpRunnable(this));
								}
								else if (descriptionIds.get(0).equals("14"))
								{
									runOnUiThread(new FirmwareDownloadingNoOpRunnable(this));
								}
							}
							else if (eventType.equals("download.success"))
							{
								if (descriptionIds.get(0).equals("13"))
								{
									runOnUiThread(new ShowConfigCheckmarkRunnable(this));
								}
								else if (descriptionIds.get(0).equals("14"))
								{
									runOnUiThread(new FirmwareDownloadedNoOpRunnable(this));
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					runOnUiThread(() -> finishButton.setEnabled(true));
				}
				else if (responseCode == IsomStatus.TIMED_OUT || responseCode == IsomStatus.SECURE_CHANNEL_FAILED || responseCode == IsomStatus.CONNECTION_FAILED)
				{
					runOnUiThread(new PanelUnreachableRunnable2(this));
				}
				break;
			case "reboot":
			case "finish":
				// A 200 posts OpenConfigCompleteHelpRunnable, while 204 or NO_RESPONSE post
				// OpenRebootHelpRunnable; both keys share this handling.
				if (responseCode == 200) {
					runOnUiThread(new OpenConfigCompleteHelpRunnable(this));	
				} 
				else if (responseCode == 204 || responseCode == IsomStatus.NO_RESPONSE) {
					runOnUiThread(new OpenRebootHelpRunnable(this));
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	void showInfoDialog(String title, String message, String button1String) {		
		Rect displayRectangle = new Rect();
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		window.getDecorView()
				.getWindowVisibleDisplayFrame(displayRectangle);

		dialog.setContentView(R.layout.systeminfo_list);
		dialog.setCancelable(false);

		TextView codeMessage = (TextView) dialog.findViewById(R.id.dialog_text_view);
		TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
		dialogTitle.setText(title);
		codeMessage.setText(message);
		Button okButton = (Button) dialog.findViewById(R.id.ok_button);
		okButton.setText(button1String);

		// The OK listener gets the dialog; since the dialog is not cancelable, back and outside
		// touches leave it open.
		okButton.setOnClickListener(new SummaryResetToLoginClickListener(this, dialog));

		dialog.show();
	}
	
	private void showMessageDialog(String statusMessage) 
    {   
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        dialog.setContentView(R.layout.systeminfo_list);
        TextView dialogTextView = (TextView) dialog.findViewById(R.id.dialog_text_view);
        dialogTextView.setText(statusMessage);
        
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(getString(R.string.app_name));
        Button okButton = (Button) dialog.findViewById(R.id.ok_button);
        okButton.setText("OK");
        okButton.setOnClickListener(new MessageDialogOkClickListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }
	
	private String findFirmwareVersion() 
	{
		
		// Lists the gateway folder on external storage; a missing or empty folder returns "None".
		storagePath = Environment.getExternalStorageDirectory() + "/"
				+ AppUtils.gatewayFolder;
		storageDir = new File(storagePath);
		archiveFiles.clear();
		manifestFiles.clear();
		String matching = "GW"; 	
		if (storageDir != null && storageDir.listFiles() != null && (storageDir.listFiles()).length > 0) 
		{
			for (File mfileFound : storageDir.listFiles()) 
			{
				String fileFound = mfileFound.getName();
				if(fileFound.contains(".tar.gz"))
				{
					// Drops the last seven characters, the length of ".tar.gz"; for example
					// "GW1.2.3.tar.gz" becomes "GW1.2.3". The match uses contains, so the suffix
					// is assumed to end the name.
					matching = mfileFound.getName().substring(0, mfileFound.getName().length()- 7);
					archiveFiles.add(matching);	
				}
				else if (fileFound.contains(".manifest"))
				{
					// Drops the last nine characters, the length of ".manifest", so
					// "GW1.2.3.manifest" also becomes "GW1.2.3" and can pair with its archive.
					fileFound = fileFound.substring(0, mfileFound.getName().length()- 9);
					Log.i(tag, "File name is manifest"+fileFound);
					manifestFiles.add(fileFound);		
				}
			}
			Log.i(tag, "mManifestFilesInfo"+ manifestFiles.size()+"mFilesInfo"+archiveFiles.size());
			// An archive is offered only when both kinds of file exist; otherwise the result is
			// "None".
			if (manifestFiles.size() > 0 && archiveFiles.size() > 0 )
			{
				// Reverse string order puts the lexically highest name first, so the loops below
				// pick the highest name found in both lists.
				Collections.sort(archiveFiles, Collections.reverseOrder());	
				Collections.sort(manifestFiles, Collections.reverseOrder());
				for (String value : archiveFiles)
				{
					Log.i(tag, "File name is" +value);
				}
				for (String value : manifestFiles)
				{
					Log.i(tag, "File name is manifet" +value);
				}
				// Each branch walks the longer list and stops at its first name also present in
				// the other; a miss sets the version fields to "None" until a later match
				// overrides them. For example archives GW2, GW1 and manifest GW1 skip GW2, then
				// settle on GW1.
				if (archiveFiles.size() == manifestFiles.size())
				{
					for (int temp=0; temp< archiveFiles.size();temp++)
					{	
						if (manifestFiles.contains(archiveFiles.get(temp)))
						{	
							// The version fields are the name with dots, hyphens and underscores
							// removed, e.g. "GW1.2-3" becomes "GW123".
							displayVersion = archiveFiles.get(temp);
							manifestVersion = manifestFiles.get(temp).replace(".", "").replaceAll("-", "").replaceAll("_", "") ;
							archiveVersion = archiveFiles.get(temp).replace(".", "").replaceAll("-", "").replaceAll("_", "");
							break;
						}
						else
						{
							displayVersion = "None";
							manifestVersion = "None";
							archiveVersion = "None";
						}
					}
				}
				else if (archiveFiles.size() > manifestFiles.size())
				{
					for (int temp=0; temp< archiveFiles.size();temp++)
					{	
						if (manifestFiles.contains(archiveFiles.get(temp)))
						{
							displayVersion = archiveFiles.get(temp);
							archiveVersion = archiveFiles.get(temp).replace(".", "").replaceAll("-", "").replaceAll("_", "");
							break;
						}
						else
						{
							displayVersion = "None";
							manifestVersion = "None";
							archiveVersion = "None";	
						}
					}
				}
				else if (archiveFiles.size() < manifestFiles.size())
				{
					for (int temp=0; temp< manifestFiles.size();temp++)
					{	
						if (archiveFiles.contains(manifestFiles.get(temp)))
						{
							displayVersion = manifestFiles.get(temp);
							archiveVersion = manifestFiles.get(temp).replace(".", "").replaceAll("-", "").replaceAll("_", "");
							break;
						}
						else
						{
							displayVersion = "None";
							manifestVersion = "None";
							archiveVersion = "None";	
							Log.i(tag, "File name None"+manifestVersion);
						}
					}
				}
				// Builds the panel-side key: drop the character at index 6 and the last four
				// characters of the firmware version, remove dots and prefix "GW"; for
				// "10.20.300.4000" that is "10.20." plus "00." giving "GW102000".
				matching = "GW"+(panelData.get(3).getValue().substring(0, 6) + panelData.get(3).getValue().substring(7, panelData.get(3).getValue().length() - 4)).replaceAll("\\.", "");
				Log.i(tag, "panel version"+matching+"phoneVersion"+archiveVersion+"maifestversion"+manifestVersion+"displayversion"+displayVersion);

				// Plain lexicographic comparison with the normalized archive name, not numeric; a
				// result of zero or below offers displayVersion, anything above gives "None".
				int camperesult = matching.compareTo(archiveVersion);

			if (camperesult == 0) //phone version = panel version
			{
				Log.d(tag, "Result name is equal");
				matching = displayVersion;
			}
			else if (camperesult < 0)
			{
				matching = displayVersion;
				Log.d(tag, "Result  is less");
			}
			else 
			{			
				matching = "None";
				Log.d(tag, "Result  is more");
			}
			}
			else 
			{			
				matching = "None";

			}

		}
		else
			matching = "None";
		return matching;
	}
	
	private String findConfigFile() 
	{
		// Returns panelMac itself when a .con file with that base name exists, otherwise "None".
		String matching="None";
		storagePath = Environment.getExternalStorageDirectory() + "/" + AppUtils.gatewayFolder;
		storageDir = new File(storagePath);		
		ExtensionFilter filter = new ExtensionFilter(".con");	
		// listFiles returns null when the folder is missing or unreadable, which is reported as
		// "None".
		File[] configFiles = storageDir.listFiles(filter);
		if (configFiles == null)
		{
			return matching;
		}
		
		for (File f : configFiles)
		{
			System.out.println("Config file name"+f.getName());
			// Base name is the text before the last dot, so "A1B2.con" yields "A1B2", compared
			// case-sensitively with panelMac; the first match ends the search.
			int pos = f.getName().lastIndexOf('.');
			if (panelMac.equals(f.getName().substring(0, pos)))
			{
				System.out.println("Config file path"+f.getPath());
				matching=panelMac;
				break;
			}
		}
		return matching;
	}
}
