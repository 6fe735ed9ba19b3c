/*
 * Shows the panel-connected step. requestPanelConfig asks the panel for its peripheral
 * configuration, and its replies are handled under the "firmwaresevents" key. onResponse cancels
 * any countdown, and on status 200 it copies the first config entry's id, MAC address, hardware,
 * software package and model name into panelData. A "firmwaresevents" reply handled without an
 * exception posts ThirdScreenRefreshRunnable. refreshScreen dismisses the progress dialog and
 * opens HelpScreenFourth with whatever panelData holds.
 */
package com.honeywell.alarmnet360;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.network.listener.ResponseListener;

import com.honeywell.alarmnet360.pager.ParcelableItem;

import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.common.DataFilter;
import honeywell.security.isom.common.QueryFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import proxy.honeywell.security.isom.peripheral.PeripheralConfigList;

/**
 * HelpScreenThird Class
 * This Activity class extends compat activity. and implemented the response listener
 * this class is responsible for checking for firmware events from panel
 */
public class HelpScreenThird extends AppCompatActivity  implements ResponseListener {

    //Buttons and Image views
    Button nextButton;
    ImageView panelImage;
    TextView panelText;
    TextView instructionsText;

    //misc objects
    public final String tag = getClass().getSimpleName();
    ProgressDialog progressDialog;
	CountDownTimer timeoutTimer;
	DataFilter dataFilter;
	ArrayList<ParcelableItem> panelData;
	/**
	 * Kept in a field, so the last status can still be read after onResponse returns.
	 */
	int statusCode;
	/**
	 * While true, onResponse returns before touching the timer.
	 */
	boolean responseHandled;

	//----------------------------------------------------------------------------
    //    Activity Callbacks

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.panel_connected_layout );

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        //set image button listener
        nextButton = ( Button ) findViewById( R.id.next );
        panelImage = ( ImageView ) findViewById( R.id.panel_connected_image );
        panelText = ( TextView ) findViewById( R.id.panel_coonected_text );
        instructionsText = ( TextView ) findViewById( R.id.instructions );

        instructionsText.setOnClickListener( new NoOpClickListener(this) );

        // Non-cancelable, so back presses do not dismiss it; refreshScreen dismisses it.
        progressDialog = new ProgressDialog( this );
        progressDialog.setMessage( getString( R.string.please_wait ) );
        progressDialog.setCancelable( false );

		nextButton.setOnClickListener(new ThirdScreenStartClickListener(this));
	}

	final void refreshScreen() {
		// Clears WPSHelpScreenTwo.isActive before moving on, as
		// HelpScreenFourth.returnToHelpScreen also does.
		WPSHelpScreenTwo.isActive = false;
		// Guarded so the call works whether or not the progress dialog was ever shown.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		Intent intent = new Intent(HelpScreenThird.this, HelpScreenFourth.class);
		// CLEAR_TOP removes any activities above an existing HelpScreenFourth in the task instead
		// of stacking another copy on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("panel_data", panelData);
		startActivity(intent);
	}

	/**
	 * Sends whatever dataFilter holds; createFilter builds the usual modelName query.
	 */
	void requestPanelConfig(String caller) {
		MpcExecutor.getInstance().submit(caller, dataFilter, HelpScreenThird.this,
				AppUtils.createClient(HelpScreenThird.this), HeaderFactory.createHeader(), null, null);
	}

//----------------------------------------------------------------------------
    //    Activity Lifecycle Callbacks

	@Override
	public void onBackPressed() {
		// Handle the back button
		super.onBackPressed();
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
				case android.R.id.home:
					// The up arrow closes this step and plays the same slide-back animation as the
					// back button.
					finish();
					overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
					break;
				case R.id.cancel_action_button:
					Intent intent = new Intent(this, LoginActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
					break;

				default:
					return super.onOptionsItemSelected(item);
			}

			return true;
		}



	@Override
		public boolean onCreateOptionsMenu(Menu menu) {

			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu_main, menu);

			return true;
		}



	/**
	 * Builds the same "PeripheralHasSystem" modelName query as HelpScreenFourth.createFilter.
	 */
	protected DataFilter createFilter() {
		LinkedHashMap<String, String> filter = new LinkedHashMap<String, String>();
		filter.put("modelName", "PeripheralHasSystem");
		QueryFilter qFilter = new QueryFilter();
		qFilter.setQueryFiler(filter, false);
		DataFilter dFilter = new DataFilter(qFilter, null, null, null);
		return dFilter;
	}




	@Override
		public void onResponse(String caller,
		IIsomStatus<?, ?> response, Object arg) {
			statusCode = response.getStatuscode();
			Log.i(tag, "Response Code is:" +statusCode) ;
			if(responseHandled)
			{//dont do anything if the response is already handled
				return ;
			}
			// The timer is cancelled only if one has been assigned.
			if(timeoutTimer!=null)
			timeoutTimer.cancel();
			try{
				switch (caller) {
					case "firmwaresevents":
				switch (statusCode) {
					case 200:
						// A reply with an empty config list throws on the first get(0). The catch
						// below then only prints the error, so no refresh is posted and the screen
						// stays where it is.
						panelData = new ArrayList<>();
						panelData.add(new ParcelableItem("id",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getidentifiers().getid()));
						panelData.add(new ParcelableItem("mac_address",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getidentifiers().getmacAddress()));
						panelData.add(new ParcelableItem("hardware",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getversions().gethardware()));
						panelData.add(new ParcelableItem("swPackage",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getversions().getswPackage()));
						panelData.add(new ParcelableItem("modelName",((PeripheralConfigList)response.getResponseData()).getconfig().get(0).getmodelName()));

						// The same runnable is posted for 200 and for every other status, so the
						// flow moves on in both cases.
						runOnUiThread(new ThirdScreenRefreshRunnable(HelpScreenThird.this));
						break;


					default:
						runOnUiThread(new ThirdScreenRefreshRunnable(HelpScreenThird.this));
				}
				break;
				// Replies under any other key are ignored.
				default: {
					//unhandled caller
				}
			}
			}catch (Exception e){
				e.printStackTrace();
			}
		}


	}
