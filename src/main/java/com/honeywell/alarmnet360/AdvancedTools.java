/*
 * Shows a grid of advanced panel tools, sends typed requests to the panel through MpcExecutor and
 * handles each reply according to its type string. onCreate builds the grid and requests
 * "cellularinfo" at once; replies come back to onResponse. On a connection failure onResponse
 * posts a not-reachable notifier. Otherwise it fills shared fields such as commIdDetailText or
 * cellInfoDetailText, or posts a helper Runnable to the UI thread. The dialog helpers attach
 * listener classes that receive this activity, and requests that take the default path of
 * sendRequest carry the dataFilter and pendingParam fields as they stand when the call is made.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;
import com.dorderix.types.EntityKind;
import com.dorderix.types.EntityTypeResolver;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.accounts.AccountIdentifiers;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceCommState;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceConfig;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceConfig_CellularInterfaces_eExtension;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceEntity;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceRegistrationState;
import proxy.honeywell.security.isom.cellularinterfaces.CellularInterfaceState;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;
import proxy.honeywell.security.isom.peripheral.PeripheralIdentifiers;
import proxy.honeywell.security.isom.system.LinuxSystemConfig;
import proxy.honeywell.security.isom.system.OptimusCommunicatorConfig;
import proxy.honeywell.security.isom.system.SystemConfig;
import proxy.honeywell.security.isom.system.SystemConfig_IsomSystem_eExtension;
import proxy.honeywell.security.isom.system.SystemConfig_OptimusSystemExtension;

/**
 * Screen that lists the advanced tools of the panel and handles the panel's
 * responses to them.
 */
public class AdvancedTools extends AppCompatActivity implements Handler.Callback, ResponseListener {

	private final int requestCode = 123;
	/**
	 * Each call to showConfirmDialog or showDialogWithButtons overwrites these, so they always
	 * point at the buttons of the dialog built most recently.
	 */
	private Button cancelButton, noButton;
	GridView gridView;
	/**
	 * Sent as the filter with every request in sendRequest. The create*Filter methods return new
	 * filters but never assign this field themselves.
	 */
	DataFilter dataFilter;
	private GridAdapter adapter;
	/**
	 * Grid labels in display order; the position of a label here is also used to find its cell in
	 * the grid.
	 */
	String[] menuOptions;
	String commIdDetailText;
	String cellInfoDetailText;
	String logTag = getClass().getName();
	/**
	 * Extra argument sent only by the default branch of sendRequest, for example with the
	 * "updatesensor" and "updatekeyfob" follow-up requests.
	 */
	String pendingParam;
	int screenHeight;
	/**
	 * Static, so every instance and other classes share the value computed by the most recent
	 * onCreate.
	 */
	public static int contentHeight;
	/**
	 * Becomes true only after a 200 "cellularinfo" reply has enabled the cellular cell; nothing
	 * here sets it back to false.
	 */
	boolean cellularInfoShown;
	/**
	 * Read from the "PanelMac" intent extra; getStringExtra gives null when the extra is missing.
	 */
	String panelMac;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// Screen height minus the status bar dimension plus the bottom bar dimension. For example,
		// 1920 - 75 + 150 = 1995 px, truncated to int.
		contentHeight = (int) (screenHeight - getResources().getDimension(R.dimen.statusbar_layout_height)
		        + getResources().getDimension(R.dimen.layoutHeight_BottomBar));
		setContentView(R.layout.export_select_all);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		panelMac = getIntent().getStringExtra("PanelMac");
		gridView = (GridView) findViewById(R.id.events_gridView);
		// Picks the option list from the panel version: a patch above 208 with a minor version
		// other than 1 gets the full list. For example, patch 209 with minor 2 gets the full list,
		// while patch 209 with minor 1, or patch 208, gets the IR1 list.
		if ((HelpScreenFourth.patchVersion > 208) && HelpScreenFourth.minorVersion != 1) {

			menuOptions = getResources().getStringArray(R.array.users_advanced_options);
		} else {
			menuOptions = getResources().getStringArray(R.array.users_advanced_options_IR1);
		}

		// Copies the labels into a new list in the same order for the adapter, while menuOptions
		// stays the lookup array.
		ArrayList<String> levelInfoList = new ArrayList<String>(Arrays.asList(menuOptions));

		adapter = new GridAdapter(this, this, levelInfoList);

		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdvancedToolsItemClickListener(this));
		// The first request made on start; its reply decides whether the cellular cell is enabled
		// or greyed out.
		sendRequest("cellularinfo");
	}

	/*
	 * Sends the request of the given type to the panel.
	 */
	void sendRequest(String type) {
		// Every branch submits the type, the shared dataFilter, this activity as listener, a new
		// client and a new header. The branches differ only in the body and the last argument.
		MpcExecutor mpcExecutor = MpcExecutor.getInstance();
		// Both install types send the same body, a list of one enabled peripheral with id "1", and
		// no extra parameter.
		if (type == "installbackupbattery") {
			mpcExecutor.submit(type, dataFilter, this, AppUtils.createClient(this),
			        HeaderFactory.createHeader(), buildPeripheralConfigList(), null);
		} else if (type == "installcellular") {
			mpcExecutor.submit(type, dataFilter, this, AppUtils.createClient(this),
			        HeaderFactory.createHeader(), buildPeripheralConfigList(), null);
		} else if (type == "cellularinfo") {
			// The cellular query always sends the fixed parameter "1" and ignores pendingParam.
			mpcExecutor.submit(type, dataFilter, this, AppUtils.createClient(this),
			        HeaderFactory.createHeader(), null, "1");
		} else {
			mpcExecutor.submit(type, dataFilter, this, AppUtils.createClient(this),
			        HeaderFactory.createHeader(), null, pendingParam);
		}

	}

	/**
	 * Builds a new list holding exactly one PeripheralConfig whose id is "1" and whose enable flag
	 * is true.
	 */
	private PeripheralConfigList buildPeripheralConfigList() {
		PeripheralConfigList peripheralConfigList = new PeripheralConfigList();
		ArrayList<PeripheralConfig> configListArray = new ArrayList<PeripheralConfig>();
		PeripheralConfig peripheralConfig = new PeripheralConfig();
		PeripheralIdentifiers peripheralIdentifiers = new PeripheralIdentifiers();
		peripheralIdentifiers.setid("1");
		peripheralConfig.setidentifiers(peripheralIdentifiers);
		peripheralConfig.setenable(true);
		configListArray.add(peripheralConfig);
		peripheralConfigList.setconfig(configListArray);
		return peripheralConfigList;
	}

	/**
	 * Wraps a one-entry map {"modelName": modelName} in a QueryFilter, with false as the second
	 * argument, and then in a DataFilter whose other three parts are null. Each call returns new
	 * objects.
	 */
	DataFilter createModuleFilter(String modelName) {
		DataFilter dataFilter = null;

		LinkedHashMap<String, String> modelNameMap = new LinkedHashMap<String, String>();
		modelNameMap.put("modelName", modelName);

		QueryFilter queryFilter = new QueryFilter();
		queryFilter.setQueryFiler(modelNameMap, false);

		dataFilter = new DataFilter(queryFilter, null, null, null);

		return dataFilter;
	}

	/**
	 * Same construction as createModuleFilter, keyed by "dvi".
	 */
	final DataFilter createDviFilter(String dvi) {
		DataFilter dataFilter = null;

		LinkedHashMap<String, String> dviMap = new LinkedHashMap<String, String>();
		dviMap.put("dvi", dvi);

		QueryFilter queryFilter = new QueryFilter();
		queryFilter.setQueryFiler(dviMap, false);

		dataFilter = new DataFilter(queryFilter, null, null, null);

		return dataFilter;
	}

	/**
	 * Same construction with the constant pair "c_default" to "Comm", so every call yields an
	 * equivalent filter.
	 */
	final DataFilter createDefaultFilter() {
		DataFilter dataFilter = null;

		LinkedHashMap<String, String> defaultMap = new LinkedHashMap<String, String>();
		defaultMap.put("c_default", "Comm");

		QueryFilter queryFilter = new QueryFilter();
		queryFilter.setQueryFiler(defaultMap, false);

		dataFilter = new DataFilter(queryFilter, null, null, null);

		return dataFilter;
	}

	/*
	 * This methods helps in displaying and parsing the Response from the panel
	 * This methods further calls methods to display the dilaogs from the UI
	 * thread in android
	 */
	@Override
	public void onResponse(final String type, IIsomStatus<?, ?> isomStatus, Object extra) {
		final int statusCode = isomStatus.getStatuscode();
		System.out.println("Response From Panel advanced tools" + statusCode + "key" + type);

		// These three failure codes skip all handling by type, so no detail text is built and no
		// type-specific dialog is shown.
		if (statusCode == IsomStatus.CONNECTION_FAILED || statusCode == IsomStatus.TIMED_OUT || statusCode == IsomStatus.SECURE_CHANNEL_FAILED) {
			runOnUiThread(new PanelNotReachableNotifier(this));
		} else {
			// Any exception thrown while the reply is parsed here (missing parts, bad number
			// format, null data) is printed and swallowed, and nothing is shown for that reply.
			try {
				switch (type) {

					// The " " and 0 defaults survive when the status is not 200 or the identifiers
					// are null, and the details dialog is still built and shown with them.
					case "communicatorid":

						String CommId = null;
						String logLevel = " ";

						String accountPart1 = " ";

						String accountPart2 = " ";
						String accountPart3 = " ";
						String supervisionValue = " ";

						long oldalrmtime = 0;
						String remoteAccess = " ";
						String multiMode = " ";
						if (statusCode == HttpURLConnection.HTTP_OK) {

							SystemConfig systemConfig = null;
							String[] speratedValues;
							String supervisionInterval = "";
							EntityTypeResolver modelManager = new EntityTypeResolver();
							if (isomStatus != null) {
								systemConfig = ((IIsomStatus<?, SystemConfig>) isomStatus)
								        .getResponseData();

								if (systemConfig.getidentifiers() != null) {
									ArrayList<AccountConfig> accountConfigList = SystemConfig_IsomSystem_eExtension
									        .GetExpandAttributeForSystemOwnedByAccount(
									                systemConfig,
									                "SystemOwnedByAccount",
									                modelManager.resolveType(EntityKind.SYSTEM_CONFIG));
									// Only the first account that owns the system is read.
									AccountIdentifiers accountIdentifiers = accountConfigList.get(0)
									        .getidentifiers();
									CommId = accountIdentifiers.getid();

									Log.i(logTag, " ID " + CommId + " " + accountIdentifiers.getguid()
									        + " " + accountIdentifiers.getname() + " "
									        + accountIdentifiers.getdescription());

									String accountNumber = accountIdentifiers.getnumber().toString();
									// The account number must split on "-" into at least three
									// parts. For example, "12-34-56" gives "12", "34" and "56";
									// with fewer parts the indexing throws and the outer catch
									// drops the reply.
									speratedValues = accountNumber.split("-");
									accountPart1 = speratedValues[0];
									accountPart2 = speratedValues[1];
									accountPart3 = speratedValues[2];
									Log.i(logTag, " ID " + accountPart1 + " " + accountPart2 + "  "
									        + accountPart3);

									supervisionInterval = accountConfigList.get(0).getsupervisionInterval();
									// Takes the first run of digits in the interval text. If there
									// is none, matcher.group() throws, which the outer catch
									// handles.
									Matcher matcher = Pattern.compile("\\d+").matcher(supervisionInterval);
									matcher.find();
									Integer value = Integer.valueOf(matcher.group());
									android.util.Log.i("TAG", "Matcher return " + value);
									// Integer division turns the number into whole days. For
									// example, 49 / 24 = 1 and 48 / 24 = 2, shown as "2 day".
									value = value / 24;
									supervisionValue = value + " day";
									accountConfigList.get(0).getsupervisionInterval();
									LinuxSystemConfig linuxSystemConfig = SystemConfig_OptimusSystemExtension
									        .GetExtensionDataOnLinuxSystemConfig(
									                systemConfig,
									                "linxConfig");
									remoteAccess = linuxSystemConfig.getremoteAccessSerial();
									// Boolean.valueOf(String) is true only for "true", ignoring
									// case; any other text or null shows "Disabled".
									if (Boolean.valueOf(remoteAccess)) {
										remoteAccess = "Enabled";
									} else {
										remoteAccess = "Disabled";
									}
									multiMode = linuxSystemConfig.getmultiModeSerial() ? "Enabled"
									        : "Disabled";

									OptimusCommunicatorConfig optimusComConfig = SystemConfig_OptimusSystemExtension
									        .GetExtensionDataOnOptimusCommunicatorConfig(
									                systemConfig,
									                "optimusCommunicatorConfig");

									logLevel = Boolean.valueOf(optimusComConfig.getenableAPL()) ? "Enabled"
									        : "Disabled";

									optimusComConfig.getfaultTimeout();
									// Shown later with " mins" appended, so 15 becomes "15 mins".
									oldalrmtime = optimusComConfig.getoldAlarmTime();

								}
							}
						}

						// The format arguments are, in order: log level, the three account parts,
						// supervision, old alarm time, remote access and multi-mode.
						commIdDetailText = getString(R.string.strv_commid_info1, logLevel, accountPart1,
						        accountPart2, accountPart3, supervisionValue, Long.toString(oldalrmtime) + " mins",
						        remoteAccess, multiMode);

						// The details dialog is built on the UI thread from commIdDetailText,
						// which is set just above.
						runOnUiThread(new CommunicatorIdDetailsRunnable(this));

						break;
					case "cellularinfo":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							// The row is found, once the grid has laid out its cells, by the
							// position of the exact label "Cellular Information" in menuOptions.
							gridView.post(() -> {
							ViewGroup ll = (ViewGroup) gridView.getChildAt(Arrays.asList(menuOptions)
							        .indexOf("Cellular Information"));

							ll.setEnabled(true);
							cellularInfoShown = true;
							// The first child of the cell is taken as the TextView where the
							// signal icon is shown.
							TextView signalView = (TextView) ll.getChildAt(0);
							CellularInterfaceEntity cellinfolist = ((IIsomStatus<?, CellularInterfaceEntity>) isomStatus)
							        .getResponseData();

							showCellularInfo(cellinfolist, signalView);
							});

						} else if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {

							// A 204 reply carries no cellular entity, so the item is greyed and
							// disabled.
							gridView.post(new CellularGridDisabler(this));

						}
						break;
					// A 200 reply shows the reboot flow and a 500 reply closes this screen; any
					// other code is ignored.
					case "reboot":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							runOnUiThread(new RebootPanelRunnable(this));
						} else if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
							finish();
						}
						break;
					// Only a 200 reply triggers the follow-up UI; other codes do nothing.
					case "installbackupbattery":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							runOnUiThread(new InstallBackupBatteryRunnable(this));
						}
						break;
					case "installcellular":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							runOnUiThread(new InstallCellularRunnable(this));
						}
						break;

					// Event replies feed two different views: this type goes to the battery status
					// runnable, and the "Cellular" variant goes to the cellular status runnable.
					case "advancedtoolsevents":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							showPeripheralEvents((IIsomStatus<ResponseStatus, PeripheralConfigList>) isomStatus);
						}
						break;
					case "advancedtoolseventsCellular":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							showPeripheralList((IIsomStatus<ResponseStatus, PeripheralConfigList>) isomStatus);
						}
						break;
					case "updatesensorfirmware":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							try {
								// The follow-up request goes out only after a 200 reply and a one
								// second pause, which blocks the thread that delivered this
								// response. It goes through the default branch of sendRequest, so
								// pendingParam is sent with it.
								Thread.sleep(1000);
								sendRequest("updatesensor");
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						break;

					// Same pattern as the sensor update: a 200 reply, a one second pause, then a
					// default-branch request that carries pendingParam.
					case "updatekeyfobfirmware":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							try {
								Thread.sleep(1000);
								sendRequest("updatekeyfob");
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						break;

					case "communicatordefault":
						if (statusCode == HttpURLConnection.HTTP_OK) {
							runOnUiThread(new AdvancedToolsDefaultRunnable(this));
						}
						break;
					// The reply is accepted, but nothing is done with it.
					case "commtest":

						break;

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows a dialog with a title, a message and a single button.
	 */
	void showSystemInfoDialog(String title, String msg, final String okTxt) {

		final Rect rectangle = new Rect();
		final Dialog dialog = new Dialog(this);
		// requestWindowFeature has to be called before setContentView, otherwise Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View myView = dialog.getWindow().getDecorView();
		myView.getWindowVisibleDisplayFrame(rectangle);
		dialog.setContentView(R.layout.systeminfo_list);
		// Back presses do nothing, so only the button, through its listener, can close this
		// dialog.
		dialog.setCancelable(false);
		final TextView diplayText = (TextView) dialog.findViewById(R.id.dialog_text_view);
		TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
		dialogTitle.setText(title);
		diplayText.setText(msg);
		final Button dialogBtn = (Button) dialog.findViewById(R.id.ok_button);
		dialogBtn.setText(okTxt);
		dialogBtn.setOnClickListener(new DismissAndLoginClickListener(this, dialog));

		// Showing a dialog from a finishing activity can fail with a bad window token, so the
		// dialog is not shown in that case.
		if (dialog != null && !isFinishing()) {

			dialog.show();

		}

	}

	/**
	 * Shows the peripherals of the cellular events response on the UI thread.
	 * 
	 * @param isomStatus
	 */
	private void showPeripheralList(IIsomStatus<ResponseStatus, PeripheralConfigList> isomStatus) {
		// Both the peripheral list and the full status are handed to the runnable, which runs on
		// the UI thread.
		PeripheralConfigList peripheralConfigList = isomStatus.getResponseData();
		ArrayList<PeripheralConfig> peripheralConfigArray = peripheralConfigList.getconfig();

		runOnUiThread(new CellularStatusRunnable(this, peripheralConfigArray, isomStatus));
	}

	/**
	 * Shows the peripherals of the events response on the UI thread.
	 * 
	 * @param isomStatus
	 */
	private void showPeripheralEvents(IIsomStatus<ResponseStatus, PeripheralConfigList> isomStatus) {
		PeripheralConfigList peripheralConfigList = isomStatus.getResponseData();
		ArrayList<PeripheralConfig> peripheralConfigArray = peripheralConfigList.getconfig();

		runOnUiThread(new BatteryStatusRunnable(this, peripheralConfigArray, isomStatus));
	}

	/**
	 * This method will help in displaying the dialogs with buttons
	 * 
	 * @param msg
	 * @param operationType
	 * @param okText
	 * @param noText
	 */
	void showConfirmDialog(String msg, String operationType, String okText, String noText) {

		// The view with id custom_btn_cancel is the confirming button: it gets okText and runs the
		// module action for operationType, while the "no" button only dismisses.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.show_dialog);
		TextView txvDialog = (TextView) dialog.findViewById(R.id.custom_txtVw_message);
		cancelButton = (Button) dialog.findViewById(R.id.custom_btn_cancel);
		noButton = (Button) dialog.findViewById(R.id.custom_btn_no);

		txvDialog.setText(msg);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText(okText);
		noButton.setVisibility(View.VISIBLE);

		noButton.setText(noText);
		cancelButton.setOnClickListener(new AdvancedToolsModuleClickListener(this, dialog, operationType));
		noButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.setCancelable(false);

		if (!dialog.isShowing())
			dialog.show();

	}

	/**
	 * This method will help in displaying the dialogs with buttons
	 * 
	 * @param msg
	 * @param operationType
	 * @param okText
	 * @param noText
	 */
	final void showDialogWithButtons(String msg, String operationType, String okText, String noText) {

		// Same layout and setup as showConfirmDialog. The only difference is the listeners:
		// confirming runs the install listener and "no" runs the cancel listener.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.show_dialog);
		TextView txvDialog = (TextView) dialog.findViewById(R.id.custom_txtVw_message);
		cancelButton = (Button) dialog.findViewById(R.id.custom_btn_cancel);
		noButton = (Button) dialog.findViewById(R.id.custom_btn_no);

		txvDialog.setText(msg);
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setText(okText);
		noButton.setVisibility(View.VISIBLE);

		noButton.setText(noText);
		cancelButton.setOnClickListener(new AdvancedToolsInstallClickListener(this, dialog, operationType));
		noButton.setOnClickListener(new AdvancedToolsCancelListener(this, dialog));
		dialog.setCancelable(false);

		if (!dialog.isShowing())
			dialog.show();

	}

	/**
	 * This method will display the cellular info
	 * 
	 * @param cellinfoList
	 * @param signalView
	 */
	private void showCellularInfo(CellularInterfaceEntity cellinfoList, TextView signalView) {

		Log.i("parseCellularEntity", "CellularInterfaceEntity" + cellinfoList.getstate()
		        + "config" + cellinfoList.getconfig());

		String networkType = "";
		String chanelNo = "";
		String simCardType = "";
		String panelRegistrationState = "";
		String androidRegistrationState = "";
		String simCardNumber = "";
		ArrayList<String> IccIdDescriptionStringList = null;
		long signalStrengt = 0;
		EntityTypeResolver modelManager = new EntityTypeResolver();
		ArrayList<PeripheralConfig> peripheralConfig = null;

		CellularInterfaceConfig cellularInterfaceConfig = cellinfoList.getconfig();
		CellularInterfaceState cellularinterfaceState = cellinfoList.getstate();
		// The first subtype entry is the network type and the second is the SIM card type; a
		// missing entry leaves an empty string.
		IccIdDescriptionStringList = cellularInterfaceConfig.get_subType_id();
		chanelNo = String.valueOf(cellularInterfaceConfig.getchannelNumber());
		if (IccIdDescriptionStringList != null && IccIdDescriptionStringList.size() > 0) {
			networkType = IccIdDescriptionStringList.get(0);
			if (IccIdDescriptionStringList.size() > 1) {
				simCardType = IccIdDescriptionStringList.get(1);
			}
		}
		// The first peripheral that owns the interface supplies the text shown as the panel
		// registration state. The MAC address of the second one is shown as the SIM card number,
		// or the "unknown" string when it has no identifiers.
		peripheralConfig = CellularInterfaceConfig_CellularInterfaces_eExtension
		        .GetExpandAttributeForInterfaceOwnedByPeripheral(cellularInterfaceConfig,
		                "InterfaceOwnedByPeripheral",
		                modelManager.resolveType(EntityKind.PERIPHERAl_CONFIG));

		if (peripheralConfig != null && peripheralConfig.size() > 0) {
			panelRegistrationState = peripheralConfig.get(0).getmodelName();
			if (peripheralConfig.size() > 1) {
				PeripheralIdentifiers peripheralIdentifiers = peripheralConfig.get(1).getidentifiers();
				if (peripheralIdentifiers != null) {
					simCardNumber = peripheralIdentifiers.getmacAddress();
				} else {
					simCardNumber = getString(R.string.strv_unknown);
				}
			}
		}

		androidRegistrationState = registrationStateText(cellularinterfaceState.getregState());

		CellularInterfaceCommState commstate = cellularinterfaceState.getcommState();
		// Without a comm state the signal strength stays 0.
		if (commstate != null) {
			signalStrengt = commstate.getrssi();
		}
		// A channel number above 0 selects the formats that include the channel and the signal;
		// otherwise the "invalid" formats, which leave both out, are used. The network type is
		// trimmed and compared case-insensitively, so " umts " selects UMTS and an empty type
		// selects CDMA.
		if (cellularInterfaceConfig.getchannelNumber() > 0) {
			if (networkType.trim().equalsIgnoreCase("UMTS")) {
				cellInfoDetailText = getString(R.string.strv_cell_info_details_umts, networkType,
				        panelRegistrationState, simCardNumber, androidRegistrationState, simCardType,
				        chanelNo, String.valueOf(signalStrengt));
			} else {
				cellInfoDetailText = getString(R.string.strv_cell_info_details_cdma, networkType,
				        panelRegistrationState, simCardNumber, androidRegistrationState, simCardType,
				        chanelNo, String.valueOf(signalStrengt));
			}
		} else {
			if (networkType.trim().equalsIgnoreCase("UMTS")) {
				cellInfoDetailText = getString(R.string.strv_cell_info_details_umts_invalid, networkType,
				        panelRegistrationState, simCardNumber, androidRegistrationState, simCardType);
			} else {
				cellInfoDetailText = getString(R.string.strv_cell_info_details_cdma_invalid, networkType,
				        panelRegistrationState, simCardNumber, androidRegistrationState, simCardType);
			}
		}

		Log.i("Advanced Tools", "cellInfoDetailText" + cellInfoDetailText);

		if (commstate != null) {
			signalStrengt = commstate.getrssi();
		}

		// The icon update is posted with the rssi value and the TextView taken from the grid cell.
		runOnUiThread(new SignalIconUpdater(this, signalStrengt, signalView));

	}

	// Maps the cellular registration state to its display text
	private String registrationStateText(CellularInterfaceRegistrationState regState) {
		// A state that matches no case returns the empty string.
		String responseMsg = "";
		switch (regState) {
			case HomeService:
				responseMsg = "Home Network(Not Roaming)";
				break;

			case Max_CellularInterfaceRegistrationState:
				responseMsg = "Max Registration";
				break;

			case NotRegistered:
				responseMsg = "Not Registered";
				break;

			case RegistrationDenied:
				responseMsg = "Registration Denied";
				break;

			case RegistrationState_Unknown:
				responseMsg = "Unknown";
				break;

			case RoamService:
				responseMsg = "Roaming Network(Not Home)";
				break;

			case Searching:
				responseMsg = "Searching";
				break;
		}
		return responseMsg;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow closes the screen. The transition is overridden after finish() so the
			// exit slides left-to-right.
			case android.R.id.home:
				finish();
				this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean handleMessage(Message message) {
		// Returning false tells the Handler that messages are not handled here.
		return false;
	}

	final void showCommunicatorDetails(String msg, String OkText) {

		final Rect rectangle = new Rect();
		final Dialog dialog = new Dialog(this);
		dialog.setTitle("Communicator Details");
		dialog.setContentView(R.layout.systeminfo_list);
		final TextView diplayText = (TextView) dialog.findViewById(R.id.dialog_text_view);
		diplayText.setText(msg);
		final Button dialogBtn = (Button) dialog.findViewById(R.id.ok_button);
		// The button is relabelled "OK" only for these three types; any other type keeps the text
		// from the layout.
		if (OkText.equals("communicatordefault")
		        || OkText.equals("cellularinfo")
		        || OkText.equals("communicatorid")) {
			dialogBtn.setText(getString(R.string.strv_ok));
		}
		dialogBtn.setOnClickListener(new BatteryOrRebootDialogListener(this, dialog, OkText));
		dialog.setCancelable(false);
		// Only the communicator ID dialog can be dismissed with back; the others must go through
		// the button listener.
		if (OkText.equals("communicatorid")) {
			dialog.setCancelable(true);
		}
		dialog.show();
	}

	/**
	 * Same dialog as showCommunicatorDetails, but without a title, never cancelable, and handled
	 * by BatteryOrRebootClickListener.
	 */
	void showSystemInfoWithAction(String msg, String OkText) {

		final Rect rectangle = new Rect();
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.systeminfo_list);

		final TextView diplayText = (TextView) dialog.findViewById(R.id.dialog_text_view);
		diplayText.setText(msg);
		final Button dialogBtn = (Button) dialog.findViewById(R.id.ok_button);
		if (OkText.equals("communicatordefault")
		        || OkText.equals("cellularinfo")
		        || OkText.equals("communicatorid")) {
			dialogBtn.setText(getString(R.string.strv_ok));
		}
		dialogBtn.setOnClickListener(new BatteryOrRebootClickListener(this, dialog, OkText));
		dialog.setCancelable(false);

		dialog.show();

	}

}
