/*
 * Lets the user enter an SSID, choose a security type and give a password, then asks the panel to
 * join that network. The Join menu item reads the text fields and calls joinNetwork. joinNetwork
 * validates the input, submits a "manualjoin" request through MpcExecutor and shows a progress
 * dialog. onResponse maps 200 to PanelConnectedRunnable and connection failures to an unreachable
 * dialog; any other code closes the progress dialog and shows an alert with the code.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.honeywell.request.Credentials;
import com.honeywell.request.RequestParams;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;

public class ManualConfigurationActivity extends android.support.v7.app.AppCompatActivity implements
ResponseListener {
	/**
	 * joinNetwork compares this with "open" without regard to case, so it must be set before Join
	 * is chosen; this class never assigns it itself.
	 */
	String securityType;
	private String[] securityNames;
	ArrayAdapter<String> securityAdapter;
	/**
	 * Static, so the last entered SSID is shared by all instances and outlives the activity.
	 */
	public static String ssid;
	private String joinCommand;
	private String password;
	public ProgressDialog progressDialog;

	private RequestParams joinRequest;
	EditText ssidInput, passwordField;
	private DataFilter dataFilter;
	CheckBox showPasswordCheckBox;
	RelativeLayout passwordLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manual_config);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		securityNames = getResources().getStringArray(R.array.security_names);
		passwordLayout = (RelativeLayout) findViewById(R.id.password_layout);
		ssidInput = (EditText) findViewById(R.id.ssidname);
		passwordField = (EditText) findViewById(R.id.password);
		showPasswordCheckBox=(CheckBox) findViewById(R.id.cbShowPwd);
		securityAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, securityNames);
		spinner.setAdapter(securityAdapter);
		// Sets the initial password visibility from the spinner's default item: "open" needs no
		// password, so the field is hidden. Later changes go through ManualConfigSpinnerListener.
		if(spinner.getSelectedItem()!=null){
			if(spinner.getSelectedItem().toString().equalsIgnoreCase("open")){
				passwordLayout.setVisibility(View.INVISIBLE);
			}else{
				passwordLayout.setVisibility(View.VISIBLE);
			}
		}

		spinner.setOnItemSelectedListener(new ManualConfigSpinnerListener(ManualConfigurationActivity.this));
		
		showPasswordCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(ManualConfigurationActivity.this));
	}

	private void showAlert(String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManualConfigurationActivity.this);
		alertDialog.setMessage(message);
		alertDialog.setCancelable(false);
		alertDialog.setNegativeButton(getString(R.string.strv_ok), null);
		alertDialog.create().show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.network_menu, menu);
		return true;
	}

	/*
	 * Function to join to a network(ssid)
	 */

	private void joinNetwork(String key) {
		// An open network needs only an SSID; every other type needs both SSID and password, and
		// empty strings count as missing. Nothing is sent when validation fails.
		if (securityType.equalsIgnoreCase("open") && (ssid == null || ssid.isEmpty())) {
			showAlert("Please enter SSID");
		}else if(!securityType.equalsIgnoreCase("open") && (ssid == null || ssid.isEmpty() || password == null || password.isEmpty())){
			showAlert("Please make sure SSID and password are entered");
		}else{
			// The command "5" is passed as the executor's last argument, and the reply comes back
			// to onResponse with key "manualjoin".
			joinCommand = "5";
			joinRequest = new RequestParams();
			joinRequest.setSsid(ssid);
			joinRequest.setSecurityType(securityType);
			joinRequest.setPassword(password);
			Credentials creds = AppUtils.createClient(this);
			MpcExecutor.getInstance().submit(key, dataFilter, this, creds,
					HeaderFactory.createHeader(), joinRequest, joinCommand);
			// The spinner dialog is shown only after a request was actually submitted, and the
			// response handlers dismiss it.
			showProgress("Please wait..");
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
			break;
		case R.id.join:
			// The fields are read just before joinNetwork, so the request uses the text on screen
			// at that moment.
			ssid = ssidInput.getText().toString();
			password = passwordField.getText().toString();
			joinNetwork("manualjoin");
			break;

		default:
			// Unhandled items go to the superclass, while handled ones return true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}


	private void showProgress(String message) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Not cancellable, so it stays up until a response handler dismisses it.
		progressDialog.show();
	}

	/**
	 * Dialog without a title whose button uses ManualConfigLoginClickListener; showResultDialog
	 * differs only in using ManualConfigResultClickListener.
	 */
	void showMessageDialog(String title, String msg, String ok) {
		Rect displayRectangle = new Rect();
		Dialog dialog = new Dialog(ManualConfigurationActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getDecorView()
		.getWindowVisibleDisplayFrame(displayRectangle);
		dialog.setContentView(R.layout.systeminfo_list);
		TextView textMsg = (TextView) dialog
				.findViewById(R.id.dialog_text_view);
		TextView dialog_title = (TextView) dialog
				.findViewById(R.id.dialog_title);
		dialog_title.setText(title);
		textMsg.setText(msg);
		Button dialogButton = (Button) dialog.findViewById(R.id.ok_button);
		dialogButton.setText(ok);
		dialogButton.setOnClickListener(new ManualConfigLoginClickListener(this, dialog));
		dialog.show();
	}

	final void showResultDialog(String title, String msg, String ok) {

		Rect displayRectangle = new Rect();
		Dialog dialog = new Dialog(ManualConfigurationActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getDecorView()
		.getWindowVisibleDisplayFrame(displayRectangle);
		dialog.setContentView(R.layout.systeminfo_list);
		TextView textMsg = (TextView) dialog
				.findViewById(R.id.dialog_text_view);
		TextView dialog_title = (TextView) dialog
				.findViewById(R.id.dialog_title);
		dialog_title.setText(title);
		textMsg.setText(msg);
		Button dialogButton = (Button) dialog.findViewById(R.id.ok_button);
		dialogButton.setText(ok);
		dialogButton.setOnClickListener(new ManualConfigResultClickListener(this, dialog));
		dialog.show();
	}
	@Override
	public void onResponse(String requestKey, IIsomStatus<?, ?> status, Object extra) {

		int responseCode = status.getStatuscode();
		Log.i("ManualConfig", "Response Code From Panel"+responseCode+"key"+requestKey);
		// 200 counts as success; the three connection failure codes get the unreachable dialog,
		// and every other code falls to the alert below.
		if(responseCode == 200){
			runOnUiThread(new PanelConnectedRunnable(this));
		}else if(responseCode == IsomStatus.TIMED_OUT || responseCode == IsomStatus.SECURE_CHANNEL_FAILED || responseCode == IsomStatus.CONNECTION_FAILED){
			runOnUiThread(new PanelUnreachableDialogRunnable(this));
		}else{
			// Posted to the UI thread because it dismisses the progress dialog and builds an alert
			// that quotes the numeric response code.
			runOnUiThread(() -> {
				progressDialog.dismiss();
				showAlert("The panel did not accept the Wi-Fi settings (" + responseCode + "). Please try again");
			});
		}
	}

}
