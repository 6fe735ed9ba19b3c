/*
 * Runs a firmware update as two uploads, the manifest first and then the firmware archive.
 * handleLink registers a file with the panel through MpcExecutor, giving its length, type code,
 * MD5 and format. A 200 answer in onResponse then starts a background task that posts the file
 * through uploadMultipartSecure. Polling of the event stream starts three seconds after creation,
 * and handleEvents reacts to each event: a verified manifest starts the firmware registration, and
 * a completion or error event passes the result to end, which stops the polling and runs a result
 * task. Shared fields carry the state between these steps, such as manifestPhase, filePath and
 * messageDescriptions.
 */
package com.honeywell.alarmnet360;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.honeywell.request.RequestParams;
import com.network.executor.Constants;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;

import proxy.honeywell.security.isom.IsomDataFormats;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

/**
 * Firmware transfer: announces and posts the manifest, then the firmware archive, over TLS to the
 * panel, and follows the event stream to the result, returned as "Data" ("1" done, "0" failed).
 */
public class MainActivityWorkingWithMultipart extends AppCompatActivity implements ResponseListener {
	/**
	 * The boundary appears both in the Content-Type header and in the body framing, and it must
	 * not occur inside the file being sent.
	 */
	static final String BOUNDARY = "anthinapp_____file_data_upload_____anthinapp";
	/**
	 * This value is passed to PanelSslHttpClient for every upload.
	 */
	static final int UPLOAD_TIMEOUT = 30000;
	ProgressDialog progressDialog;
	/**
	 * It starts as "0", the failure value.
	 */
	String resultData = "0";
	ArrayList<String> messageDescriptions;
	/**
	 * True while the manifest is the current file. Only then does a manifest verification event
	 * start the firmware step.
	 */
	boolean manifestPhase;
	String contentDisposition;
	String filePath;
	int responseCode;
	/**
	 * Set while a post is in flight and cleared in the finally block of uploadMultipartSecure.
	 */
	HttpPost httpPost;
	HttpClient httpClient;
	Handler handler = new Handler();
	Runnable eventStreamRunnable = new EventStreamRunnable(this);
	Runnable abortRunnable = new UploadAbortRunnable(this);
	AsyncTask<String, Void, Integer> uploadTask;
	int updateDialogCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_firmware);
		// An update already running on the panel is only followed.
		if (SummaryPageActivity.secondaryUpdateActive) {
			runOnUiThread(new MultipartUpdateStatusRunnable(this));
		} else {
			handleLink("upload_file_manifest");
		}
		// Polling starts in both cases, three seconds after creation.
		handler.postDelayed(eventStreamRunnable, 3000);
	}

	static String gatewayPath(String name) {
		// For example, a configName of "panel" and the name "panel.manifest" give <external
		// storage>/AlarmNet 360/Gateway/panel.manifest.
		return Environment.getExternalStorageDirectory() + "/" + AppUtils.gatewayFolder + "/" + name;
	}

	/**
	 * The details the panel checks the posted file against.
	 */
	static RequestParams fileDetails(String path, String typeCode, String fileType, IsomDataFormats format) {
		RequestParams params = new RequestParams();
		// A missing file gives a length of 0 and a checksum of "" instead of an exception.
		params.setFileLength(new File(path).length());
		params.setTypeCode(typeCode);
		params.setChecksum(AppUtils.computeMd5(path));
		params.setFileType(fileType);
		params.setDataFormat(format);
		return params;
	}

	void handleLink(String key) {
		RequestParams params = null;
		// Only the upload_file_ keys carry file details; any other key is submitted with null
		// params.
		if (key.startsWith("upload_file_")) {
			manifestPhase = key.equals("upload_file_manifest");
			// The manifest and the archive share configName and differ only in their extension.
			filePath = gatewayPath(SummaryPageActivity.configName + (manifestPhase ? ".manifest" : ".tar.gz"));
			// The type codes "12" and "14" are the same ids that handleEvents tests for the
			// manifest and the firmware.
			params = manifestPhase ? fileDetails(filePath, "12", "manifest", IsomDataFormats.application_s_json)
					: fileDetails(filePath, "14", "firmware", IsomDataFormats.application_s_octet_h_stream);
		}
		// The answer comes back to onResponse under the same key.
		MpcExecutor.getInstance().submit(key, null, this, AppUtils.createClient(this), HeaderFactory.createHeader(), params, null);
	}

	@Override
	public void onResponse(String key, IIsomStatus<?, ?> status, Object extra) {
		int code = status.getStatuscode();
		// Any of these three codes ends the whole transfer as unreachable, whatever key it came
		// for, including a single failed poll.
		if (code == IsomStatus.CONNECTION_FAILED || code == IsomStatus.TIMED_OUT || code == IsomStatus.SECURE_CHANNEL_FAILED) {
			end(new PanelNotReachableUploadRunnable(this));
			return;
		}
		// Exceptions, such as a failed cast or a null event list, are printed and the response is
		// dropped without ending the transfer.
		try {
			switch (key) {
				case "upload_file_manifest":
				case "upload_file_firmware":
					boolean manifest = key.equals("upload_file_manifest");
					// A rejected registration stores the type code as the only description before
					// the failure task runs.
					if (code != 200) {
						messageDescriptions = new ArrayList<String>();
						messageDescriptions.add(manifest ? "12" : "14");
						end(new ManifestFailureRunnable(this));
					} else if (manifest) {
						// UploadFileTask posts the manifest and FirmwareUploadTask posts the
						// archive. uploadTask keeps whichever one runs, so onDestroy can cancel
						// it.
						uploadTask = new UploadFileTask(this);
						uploadTask.execute();
					} else {
						FirmwareUploadTask task = new FirmwareUploadTask();
						task.activity = this;
						uploadTask = task;
						task.execute();
					}
					break;
				case "eventstream":
					// A poll that does not return 200 is ignored and does not end the transfer.
					if (code == 200)
						handleEvents((EventMessageList) status.getResponseData());
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleEvents(EventMessageList events) {
		// Events are handled in list order, and the first event that ends the transfer returns, so
		// later events in the same batch are not looked at.
		for (EventMessage event : events.geteventList()) {
			String type = event.gettype();
			ArrayList<String> descriptions = event.get_description_id();
			// An event with no descriptions gets the id "", which matches none of the id tests, so
			// only its type or its texts can select a branch.
			String id = descriptions.isEmpty() ? "" : descriptions.get(0);
			// This field is overwritten for every event, so result tasks see the descriptions of
			// the event that stopped the loop.
			messageDescriptions = descriptions;
			if (type.equals("download.inProgress") && id.equals("12")) {
				runOnUiThread(new UploadingManifestRunnable(this));
			} else if (type.equals("download.inProgress") && id.equals("14")) {
				runOnUiThread(new UploadingFirmwareStatusRunnable(this));
			} else if (type.equals("download.success") && id.equals("12")
					|| descriptions.contains("Manifest file verification completed")) {
				// Both the manifest success event and its verification text lead here.
				// handleLink("upload_file_firmware") sets manifestPhase to false, so a repeated
				// event does not register the firmware a second time.
				if (manifestPhase) {
					runOnUiThread(new UploadingFirmwareRunnable(this));
					handleLink("upload_file_firmware");
				}
			} else if (type.equals("download.success") && id.equals("14")
					|| descriptions.contains("Firmware file verification completed")) {
				runOnUiThread(new FirmwareUploadedRunnable(this));
			} else if (type.equals("Updates.inProgress") || descriptions.contains("Firmware upgrade in progress")) {
				runOnUiThread(new MultipartUpdateStatusRunnable(this));
			} else if (type.equals("Updates.success") || descriptions.contains("Firmware upgrade completed")) {
				end(new FirmwareTransferCompleteRunnable(this));
				return;
			} else if (descriptions.contains("File download interrupted")) {
				end(new FirmwareTransferFailedRunnable(this));
				return;
			} else if (type.equals("Updates.error")) {
				end(new FirmwareUpgradeFailedRunnable(this));
				return;
			} else if (type.equals("download.error")) {
				end(new ManifestFailureRunnable(this));
				return;
			} else if (descriptions.contains("Manifest file update failed, checksum failed")) {
				end(new ManifestUpdateFailedRunnable(this));
				return;
			}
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
	 * Posts one part, headed by the given Content-Disposition line, to the panel's /upload/ and
	 * returns the HTTP status.
	 */
	static int postFile(HttpClient client, HttpPost post, String disposition, String path) throws IOException {
		File file = new File(path);
		// The body is sent as three streamed parts: this head, the file bytes and the tail. The
		// length given to InputStreamEntity is their sum, so the file must not change size while
		// it is sent.
		byte[] head = ("--" + BOUNDARY + "\r\n" + disposition + "\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8");
		byte[] tail = ("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8");
		post.setHeader("X-HON-ISOM-Authorization", "ThinApp");
		post.setHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
		post.setEntity(new InputStreamEntity(new SequenceInputStream(new ByteArrayInputStream(head),
				new SequenceInputStream(new FileInputStream(file), new ByteArrayInputStream(tail))),
				head.length + file.length() + tail.length));
		try {
			return client.execute(post).getStatusLine().getStatusCode();
		} finally {
			// The connection manager is shut down after every post, so a client serves one request
			// only.
			client.getConnectionManager().shutdown();
		}
	}

	static HttpPost uploadPost() {
		// panelAddress is read at the time of the call, so a changed address applies to the next
		// upload.
		return new HttpPost("https://" + Constants.panelAddress + "/upload/");
	}

	void uploadMultipartSecure(String type) throws IOException {
		// The code is reset before each post, so a post that throws counts as failed.
		responseCode = 0;
		// A new client is built each time, because postFile shuts the previous one down.
		httpClient = new PanelSslHttpClient(UPLOAD_TIMEOUT, this, AppUtils.certResId == R.raw.rootnewcert);
		httpPost = uploadPost();
		try {
			responseCode = postFile(httpClient, httpPost, contentDisposition, filePath);
		} finally {
			httpPost = null; // done: an abort now would meet a shut-down manager
			// Any status other than 200, or an exception before a status arrives, shows the
			// failure, and the exception still passes up to the caller.
			if (responseCode != 200)
				runOnUiThread(new FirmwareUploadFailedRunnable(this));
		}
	}

	void showProgressDialog(String message) {
		// Each call creates a new dialog. The field keeps only the latest one, and that is the one
		// onDestroy dismisses.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(false);
		// The dialog cannot be cancelled, so its Cancel button, handled by
		// UploadCancelDialogListener, is the only way to close it.
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.strv_cancel),
				new UploadCancelDialogListener(this));
		progressDialog.show();
	}

	/**
	 * A systeminfo_list dialog, not shown yet, whose ok_button the caller wires.
	 */
	static Dialog infoDialog(Activity activity, String title, String message, String button) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.systeminfo_list);
		dialog.setCancelable(false);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		((TextView) dialog.findViewById(R.id.dialog_text_view)).setText(message);
		((Button) dialog.findViewById(R.id.ok_button)).setText(button);
		return dialog;
	}

	void showMessageDialog(String title, String message, String button) {
		Dialog dialog = infoDialog(this, title, message, button);
		// OK goes to UploadDoneResultClickListener; showAlertDialog differs only in its listener.
		dialog.findViewById(R.id.ok_button).setOnClickListener(new UploadDoneResultClickListener(this, dialog));
		// On a finishing activity the dialog is built but never shown.
		if (!isFinishing())
			dialog.show();
	}

	void showAlertDialog(String title, String message, String button) {
		Dialog dialog = infoDialog(this, title, message, button);
		dialog.findViewById(R.id.ok_button).setOnClickListener(new UploadDoneLoginClickListener(this, dialog));
		if (!isFinishing())
			dialog.show();
	}

	/**
	 * Back does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the callbacks stops any further polls from running, and cancel(true) interrupts
		// an upload task that has not finished.
		handler.removeCallbacks(eventStreamRunnable);
		if (progressDialog != null)
			progressDialog.dismiss();
		if (uploadTask != null && uploadTask.getStatus() != AsyncTask.Status.FINISHED)
			uploadTask.cancel(true);
	}
}
