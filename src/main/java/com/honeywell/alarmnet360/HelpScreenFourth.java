/*
 * Asks the panel for its peripheral configuration as soon as the screen opens and picks the next
 * screen from the reply. onCreate selects a certificate, submits the "firmwaresevents" request and
 * starts a 10-second countdown; onResponse cancels the countdown and dispatches on the request
 * key. A 200 reply stores the panel identifiers and software package in panelData and parses the
 * package version into static fields. A failure retries once with the fallback address and another
 * certificate; a second failure, or any exception, leads to the reset screen. Accepted
 * "validateinsatllercode" or "eventstream" replies open SummaryPageActivity with panelData.
 * Several values are static or live in other classes (LoginActivity.sessionActive,
 * Constants.panelAddress, AppUtils.certResId), so they outlast this activity.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.network.listener.ResponseListener;

import com.honeywell.alarmnet360.pager.ParcelableItem;

import com.network.executor.Constants;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;

/**
 * HelpScreenFourth Class
 * This Activity class extends the compat activity. and implemented the response listener
 * this class is responsible for checking for firmware events from panel
 * Also, it can show an installer code prompt.
 */
public class HelpScreenFourth extends AppCompatActivity  implements ResponseListener{
    TextView codeHintView;
    private TextView promptTitle;
    EditText installerCodeInput ;
    /**
     * Static retry counter shared by all instances; each successful validation or event-stream
     * reply sets it back to 0.
     */
    public static int attemptCount;
    private AlertDialog.Builder dialogBuilder;
    final String tag = getClass().getSimpleName();
    String pendingKey;
    AlertDialog dialog;
	/**
	 * Static. Set true by a successful validation or event-stream reply, which disables the retry
	 * branch; only returnToHelpScreen clears it.
	 */
	public static boolean panelDataReady;
	CountDownTimer timeoutTimer;
	public static String firmwareName;
	DataFilter dataFilter;
	ArrayList<ParcelableItem> panelData;

	/**
	 * Static fields set from the swPackage version of the last 200 reply; they keep their values
	 * if a later parse fails.
	 */
	public static int patchVersion;
	public static int minorVersion;
	/**
	 * While true, onResponse ignores every reply.
	 */
	boolean responseHandled;
	int retryAttempts;
	//----------------------------------------------------------------------------
	//    Activity Callbacks

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen_fourth);
		// Cleared so that returnToHelpScreen is allowed to navigate; back and cancel set it true
		// again, which blocks that navigation.
		LoginActivity.sessionActive = false ;
		dataFilter = createFilter();
		try {
		// The certificate resource is chosen before the first request is submitted; the retry path
		// replaces it.
		AppUtils.certResId = R.raw.lrgateway_new;
		requestFirmwareEvents("firmwaresevents");
		}catch (Exception e){}
		// Runs 10000 ms in total and ticks every 1000 ms.
		timeoutTimer = new FindPanelCountdownTimer(this,10000,1000);
		timeoutTimer.start();

    }

	@Override
	public void onBackPressed() {
		// Handle the back button
		super.onBackPressed();
		Log.i(tag,
				"onBackPressed called now");
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		// Set after leaving, so a later call to returnToHelpScreen does nothing.
		LoginActivity.sessionActive = true ;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
				case R.id.cancel_action_button: {
					Intent intent = new Intent(this, LoginActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					// Stops the countdown before this screen finishes.
					if(timeoutTimer!=null)
					timeoutTimer.cancel();
					LoginActivity.sessionActive =true;
					finish();

					break;
				}
				case android.R.id.home:
					finish();
					overridePendingTransition(
							R.anim.pull_in_left, R.anim.push_out_right);
					break;
				default:
					return super.onOptionsItemSelected(item);
			}

			return true;
		}


	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate( R.menu.menu_main, menu );

		return true;
	}



	@Override
	public void onResponse( String caller, IIsomStatus< ?, ?> response, Object arg) {

		int statusCode = response.getStatuscode();
		Log.i(tag, "Response Code is:" +statusCode + "key event" +caller) ;
		// This check runs before the timer is cancelled, so an ignored reply leaves the countdown
		// running.
		if(responseHandled)
		{//dont do anything if the response is already handled
			return ;
		}
		// Every reply that gets past the guard stops the countdown; the retry path starts it
		// again.
		if(timeoutTimer!=null)
		timeoutTimer.cancel();
		try{
			switch (caller) {
				case "validateinsatllercode":
					switch (statusCode) {
						case 200: {
							attemptCount=0;
							panelDataReady = true;
							// dialog is the installer code prompt from showInstallerCodePrompt, so
							// this reply needs that prompt to have been shown first.
							dialog.dismiss();
							Intent intent = new Intent(this, SummaryPageActivity.class);
							intent.putExtra("panel_data", panelData);
							startActivity(intent);
							break;
						}
						// Statuses 401 and 403 leave attemptCount and panelDataReady unchanged;
						// any other status under this key does nothing.
						case 401:
						runOnUiThread(new WrongInstallerCodeRunnable(this));
							break;

						case 403:
						runOnUiThread(new PanelLockedRunnable(this));
						break;


			}

					break;
				case "eventstream":
					switch (statusCode) {
						case 200:
						case 204:
							attemptCount=0;
							panelDataReady = true;
		                    // finish only marks the activity to close after this callback returns,
		                    // so the startActivity below still runs.
		                    finish();
							Intent intent = new Intent(this, SummaryPageActivity.class);
							intent.putExtra("panel_data", panelData);
							startActivity(intent);
							break;
						case 401:
							// Shows textView2 from the activity layout, not the one in the prompt.
							TextView title = (TextView) findViewById(R.id.textView2);
							title.setVisibility(View.VISIBLE);
							break;

						case 403:
							runOnUiThread(new PanelLockedResetRunnable(this));
							break;


					}

					break;
				case "firmwaresevents":
					switch (statusCode) {
						case 200:
						{
							// Entry order matters: index 3 must stay swPackage, read just below.
							// An empty config list throws here and is caught below, which returns
							// to the help screen.
							panelData = new ArrayList<>();
							panelData.add(new ParcelableItem("id",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getidentifiers().getid()));
							panelData.add(new ParcelableItem("mac_address",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getidentifiers().getmacAddress()));
							panelData.add(new ParcelableItem("hardware",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getversions().gethardware()));
							panelData.add(new ParcelableItem("swPackage",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getversions().getswPackage()));
							panelData.add(new ParcelableItem("modelName",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getmodelName()));
							String firmwareVersion = panelData.get(3).getValue();
							// Expects at least three dot-separated numbers, e.g. "1.4.180" gives
							// minor 4 and patch 180. Fewer parts or non-numeric parts throw and
							// are caught like an empty list, leaving earlier static fields set.
							String[] tokens = firmwareVersion.split("\\.");
							List<String> firmwareTokens = new ArrayList<String>(Arrays.asList(tokens));
							patchVersion = Integer.parseInt(firmwareTokens.get(2));
							minorVersion = Integer.parseInt(firmwareTokens.get(1));
							// Drops the first 8 and the last 4 characters of the package string; a
							// 20-character value keeps characters 8 to 15. A value shorter than 12
							// characters throws and reaches the reset screen through the catch.
							firmwareName = panelData.get(3).getValue().substring(8,panelData.get(3).getValue().length()-4);
							// Only the patch number decides here: 172 and above run
							// FindPanelCancelRunnable, 171 and below run LegacyFirmwareRunnable.
							// minorVersion is stored but not compared.
							if(patchVersion > 171) {
                              runOnUiThread(new FindPanelCancelRunnable(this));
							}else {
                            runOnUiThread(new LegacyFirmwareRunnable(this));
							}

							break;
						}
						case 403:
							runOnUiThread(new PanelLockedRetryRunnable(this));
							break;
						default: {
							// After a validation or event-stream reply has succeeded, later
							// firmware failures are ignored.
							if (!panelDataReady) {
								// attemptCount is static, so one retry is allowed across all
								// instances until a success resets it. The first failure retries;
								// the next one shows the reset screen.
								if(attemptCount==0) {
									if(timeoutTimer!=null)
									timeoutTimer.start();
									// retry once on the fallback address with the old certificate
									Constants.panelAddress = Constants.fallbackPanelAddress;
									// The filter is rebuilt after the address switch, with the
									// same modelName query.
									dataFilter = createFilter();
									AppUtils.certResId  = R.raw.rootnewcert;
									Log.i(tag, "Switched to Old certificate") ;
									attemptCount++;
									requestFirmwareEvents("firmwaresevents");
								}
								else {
									Log.i(tag, "IPcount not zero") ;

									runOnUiThread(new FindPanelResetRunnable(this));
								}
							}

							break;
						}

					}

					break;
				default:
					break;
			}
		}catch(Exception e){
			e.printStackTrace();
			// An exception under any key, including a bad config list or version string, ends at
			// the reset screen.
			runOnUiThread(new FindPanelResetRunnable(this));
		}


	}




	/**
	 * Sends the current dataFilter field with a newly created client and header; the caller string
	 * comes back as the caller argument of onResponse.
	 */
	void requestFirmwareEvents(String caller) {
		MpcExecutor.getInstance().submit(caller, dataFilter, HelpScreenFourth.this,
				AppUtils.createClient(HelpScreenFourth.this), HeaderFactory.createHeader() ,null, null);
	}


    protected DataFilter createFilter() {
        LinkedHashMap<String, String> filter = new LinkedHashMap<String, String>();
        // Asks only for peripherals whose modelName matches "PeripheralHasSystem".
        filter.put("modelName","PeripheralHasSystem" );
        QueryFilter qFilter = new QueryFilter();
        qFilter.setQueryFiler(filter, false);
        DataFilter dFilter = new DataFilter(qFilter, null, null, null);

        return dFilter;
    }

    /**
     * Navigates only while sessionActive is false. Clearing panelDataReady turns the retry branch
     * back on for the next visit.
     */
    final void returnToHelpScreen(){

        WPSHelpScreenTwo.isActive = false;
		if(!LoginActivity.sessionActive) {
			panelDataReady = false ;
			Intent intent = new Intent(this, HelpScreen.class);
			startActivity(intent);
			finish();
		}
    }


	void showMessageDialog(String message,String title,String sPositiveBtnText,String sNegativeBtnText)
	{
		// Hides the find-panel layout behind the dialog.
		findViewById(R.id.findPanelrellayout).setVisibility(View.INVISIBLE );
		final Dialog dialog = new Dialog(this);
		dialog.setContentView( R.layout.show_dialog );
		TextView txt_message = (TextView) dialog.findViewById(R.id.custom_txtVw_message);
		Button mButtonPositive = (Button) dialog.findViewById(R.id.custom_btn_cancel);
		Button mButtonNegative = (Button) dialog.findViewById(R.id.custom_btn_no);
		txt_message.setText(message);

		mButtonPositive.setVisibility(View.VISIBLE);
		mButtonPositive.setText(sPositiveBtnText);
		// Only the positive button is shown; the negative button is hidden even though its text is
		// set.
		mButtonNegative.setVisibility(View.GONE);
		mButtonNegative.setText(sNegativeBtnText);
		mButtonPositive.setOnClickListener(new DialogDismissFinishClickListener(this,dialog));
		// Non-cancelable, so back presses and taps outside do not close it; the positive button's
		// listener receives the dialog.
		dialog.setCancelable(false);
		if(!dialog.isShowing())
			dialog.show();
	}

	final void showInstallerCodePrompt(){
		//Prompts, comes from prompts.xml
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		// Inflated with a null parent because the builder's setView attaches the view to the
		// dialog.
		View PromptView = layoutInflater.inflate( R.layout.prompts, null);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setView(PromptView);
		dialogBuilder.setCancelable(false);

		installerCodeInput = (EditText) PromptView.findViewById(R.id.editTextDialogUserInput);
		codeHintView = (TextView) PromptView.findViewById(R.id.textView2);
		promptTitle = (TextView) PromptView.findViewById(R.id.textView1);

		Button cancelButton = (Button) PromptView.findViewById(R.id.buttoncancel);
		cancelButton.setOnClickListener(new HelpScreenFinishClickListener(this));

		Button OkButton = (Button) PromptView.findViewById(R.id.buttonok);
		OkButton.setOnClickListener(new  InstallerCodeOkClickListener(this));

		// Stored in the dialog field so that a 200 validation reply can dismiss it.
		dialog = dialogBuilder.create();
		if (!isFinishing() && dialog!=null) {
			dialog.show();
		}
	}


}
