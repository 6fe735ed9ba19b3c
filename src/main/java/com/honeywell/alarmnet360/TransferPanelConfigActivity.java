/*
 * Screen that sends a panel configuration file and follows it to a result. onCreate builds the
 * file path, submits the upload_file_panel request and schedules the first event-stream poll three
 * seconds later. onResponse is the single callback for both request keys. A 200 reply to the
 * upload starts ConfigUploadTask, while eventstream replies are walked event by event and drive
 * the progress, completion or failure runnables. Every final outcome passes through end, which
 * stops the polling runnable on the UI thread before its result runs.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.honeywell.request.RequestParams;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;

import java.io.IOException;
import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomDataFormats;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

/**
 * Panel configuration transfer: announces and posts <panel MAC>.con over TLS, then follows the
 * event stream to the result, returned as "Data" ("1" done, "0" failed).
 */
public class TransferPanelConfigActivity extends AppCompatActivity implements ResponseListener {
	/**
	 * Set by showProgressDialog and dismissed in onDestroy; each call replaces the field, so only
	 * the latest dialog is dismissed there.
	 */
	ProgressDialog progressDialog;
	/**
	 * Defaults to "0", the failed value, until something sets it.
	 */
	String transferResult = "0";
	/**
	 * Description ids from the download.error event, stored just before UploadFailedRunnable is
	 * queued.
	 */
	ArrayList<String> statusCodes;
	/**
	 * Nothing in this class assigns it, so it must be set before uploadMultipartSecure runs.
	 */
	String contentDisposition;
	String configFilePath;
	Handler handler = new Handler();
	/**
	 * end and onDestroy remove this runnable by this same reference, so the field must not be
	 * reassigned.
	 */
	Runnable eventStreamRunnable = new PostDelayedEventStreamRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_firmware);
		// configName holds the panel MAC when this screen is reached.
		configFilePath = MainActivityWorkingWithMultipart.gatewayPath(SummaryPageActivity.configName + ".con");
		// The upload request goes out before any polling starts.
		handleLink("upload_file_panel");
		// The first poll runs 3000 ms later on this handler; removeCallbacks in end or onDestroy
		// cancels it.
		handler.postDelayed(eventStreamRunnable, 3000);
	}

	void handleLink(String key) {
		// "config" is the file type of a configuration file.
		RequestParams params = key.equals("upload_file_panel") ? MainActivityWorkingWithMultipart.fileDetails(
				configFilePath, "13", "config", IsomDataFormats.application_s_octet_h_stream) : null;
		// Any key other than upload_file_panel is submitted with null params. The reply comes back
		// to onResponse under the same key.
		MpcExecutor.getInstance().submit(key, null, this, AppUtils.createClient(this), HeaderFactory.createHeader(), params, null);
	}

	@Override
	public void onResponse(String key, IIsomStatus<?, ?> status, Object extra) {
		int code = status.getStatuscode();
		// These three transport failures end the transfer whichever request they answer, before
		// the key is checked.
		if (code == IsomStatus.CONNECTION_FAILED || code == IsomStatus.TIMED_OUT || code == IsomStatus.SECURE_CHANNEL_FAILED) {
			end(new PanelUnreachableTransferRunnable(this));
			return;
		}
		// Any exception, such as response data that is not an EventMessageList, is only printed:
		// no result is shown and polling is not stopped here.
		try {
			if (key.equals("upload_file_panel")) {
				// Only a 200 upload reply moves on; any other code ends the transfer with the
				// upload-failed dialog. Event-stream replies other than 200 are ignored.
				if (code == 200)
					new ConfigUploadTask(this).execute();
				else
					end(new UploadFailedDialogRunnable(this));
			} else if (key.equals("eventstream") && code == 200) {
				// Events are handled in list order, and a final event returns at once, so later
				// events in the same batch are skipped. For example, [download.success,
				// Updates.success, Updates.error] shows the uploaded step and then completes, and
				// the error is never handled.
				for (EventMessage event : ((EventMessageList) status.getResponseData()).geteventList()) {
					String type = event.gettype();
					// Progress events only update the screen and keep the loop going; event types
					// not listed here are skipped.
					if (type.equals("download.inProgress")) {
						runOnUiThread(new UploadingConfigFileRunnable(this));
					} else if (type.equals("download.success")) {
						runOnUiThread(new ConfigFileUploadedRunnable(this));
					} else if (type.equals("Updates.inProgress")) {
						runOnUiThread(new ApplyingConfigRunnable(this));
					} else if (type.equals("Updates.success")) {
						end(new ConfigTransferCompleteRunnable(this));
						return;
					} else if (type.equals("Updates.error")) {
						end(new UpgradeFailedRunnable(this));
						return;
					} else if (type.equals("download.error")) {
						// statusCodes is written before end queues its runnable, so the ids are in
						// place when the runnable runs on the UI thread.
						statusCodes = event.get_description_id();
						end(new UploadFailedRunnable(this));
						return;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops polling on the UI thread, after any poll already running there has posted its next one.
	 */
	private void end(final Runnable result) {
		runOnUiThread(() -> {
			handler.removeCallbacks(eventStreamRunnable);
			result.run();
		});
	}

	/**
	 * Any IOException from postFile propagates only after the finally block has ended the
	 * transfer.
	 */
	void uploadMultipartSecure(String type) throws IOException {
		int code = 0;
		try {
			// The third client argument is true only when AppUtils.certResId is R.raw.rootnewcert.
			code = MainActivityWorkingWithMultipart.postFile(new PanelSslHttpClient(MainActivityWorkingWithMultipart.UPLOAD_TIMEOUT,
					this, AppUtils.certResId == R.raw.rootnewcert), MainActivityWorkingWithMultipart.uploadPost(),
					contentDisposition, configFilePath);
		} finally {
			// code stays 0 if postFile throws, so an exception and a non-200 reply both show the
			// upload-failed dialog.
			if (code != 200)
				end(new UploadFailedDialogRunnable(this));
		}
	}

	void showProgressDialog(String message) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	void showResultDialog(String title, String message, String button) {
		Dialog dialog = MainActivityWorkingWithMultipart.infoDialog(this, title, message, button);
		// OK on this dialog goes to ReturnResultClickListener, which is the only difference from
		// showAlertDialog.
		dialog.findViewById(R.id.ok_button).setOnClickListener(new ReturnResultClickListener(this, dialog));
		// The dialog is skipped on a finishing activity, because showing a window there can throw.
		if (!isFinishing())
			dialog.show();
	}

	void showAlertDialog(String title, String message, String button) {
		Dialog dialog = MainActivityWorkingWithMultipart.infoDialog(this, title, message, button);
		// OK here goes to OpenLoginClickListener instead of returning a result.
		dialog.findViewById(R.id.ok_button).setOnClickListener(new OpenLoginClickListener(this, dialog));
		if (!isFinishing())
			dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the poll stops it firing after the screen is gone, and dismissing the progress
		// dialog frees its window.
		handler.removeCallbacks(eventStreamRunnable);
		if (progressDialog != null)
			progressDialog.dismiss();
	}
}
