/*
 * Runs a two-stage upload to the panel: first a manifest file, then a firmware archive, both taken
 * from the gateway folder on external storage and named after SummaryPageActivity.configName. For
 * each stage, startUpload computes the MD5 and the length, builds RequestParams and submits a
 * request through MpcExecutor. A 200 reply in onResponse then starts an AsyncTask with the upload
 * URL, and uploadMultipartPlain posts the file as a multipart body. Meanwhile a Timer runs
 * EventStreamTimerTask every 3 seconds, and its "eventstream" replies drive the UI through
 * Runnables and start the firmware stage once the manifest is reported done. Connection failures
 * stop polling, cancel running tasks and report the panel unreachable.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.honeywell.request.RequestParams;
import com.network.executor.Constants;
import com.network.executor.MpcExecutor;
import com.network.header.HeaderFactory;
import com.network.listener.ResponseListener;

import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.common.DataFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;

import proxy.honeywell.security.isom.IsomDataFormats;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

public class MainActivityWorkingWithMultipartProgressBar extends android.support.v7.app.AppCompatActivity implements ResponseListener{

	/**
	 * Both URLs are built in onCreate from the host part of Constants.panelAddress and port 8082;
	 * both stages pass firmwareUploadUrl.
	 */
	private String manifestUploadUrl, firmwareUploadUrl;
	/**
	 * Null until showProgressDialog runs; most event branches check for null before dismissing it.
	 */
	ProgressDialog progressDialog;
	RequestParams requestParams;
	String filePath;
	private String fileChecksum;
	private long fileLength;
	private IsomDataFormats dataFormat;
	/**
	 * uploadTypeCode is "12" for the manifest and "14" for the firmware, the same codes onResponse
	 * compares with the first description id of download events.
	 */
	private String uploadType, uploadTypeCode;
	private DataFilter dataFilter;
	/**
	 * Scheduled on timer in onCreate and cancelled on every terminal event, so polling stops once
	 * the upload ends or fails.
	 */
	EventStreamTimerTask pollTimer;
	Timer timer;
	long fileLengthCopy = 0;
	long startOffset = 0;
	Intent launchIntent;
	PendingIntent pendingIntent;
	/**
	 * Kept so that handleErrorStatus and onDestroy can cancel a task that is still running.
	 */
	ManifestUploadAsyncTask manifestTask;
	FirmwareUploadAsyncTask transferTask;
	String resultData = "0";
	String contentDisposition, httpPost;
	String entityId;
	/**
	 * entityId and descIds hold the values of the most recent event read in onResponse.
	 */
	ArrayList<String> descIds;
	String logTag = this.getClass().getName();
	ProgressBar progressBar;
	TextView statusText;
	boolean fileType;
	String fileDataKey = "anthinapp_____file_data_upload_____anthinapp";
	/**
	 * Written by uploadMultipartPlain, where 0 means no HTTP reply was obtained.
	 */
	int httpStatusCode;
	String charset = "UTF-8";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manifestUploadUrl = "http://" + Constants.panelAddress.split(":")[0] + ":8082/upload/";
		firmwareUploadUrl = "http://" + Constants.panelAddress.split(":")[0] + ":8082/upload/";
		setContentView(R.layout.activity_firmware);
		launchIntent = new Intent(this, MainActivityWorkingWithMultipart.class);
		// Request code 0 and flags 0; this PendingIntent targets MainActivityWorkingWithMultipart,
		// not this activity.
		pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, 0);
		
		// Runs before any upload has set fileLength, so fileLengthCopy takes its initial value 0.
		fileLengthCopy = fileLength;
		dataFilter = null;

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		statusText=(TextView) findViewById(R.id.tv_progress_circle);
		pollTimer = new EventStreamTimerTask(this);
		timer = new Timer();
		// The first poll runs at once (delay 0) and then every 3000 ms. The manifest stage is
		// started right after; the firmware stage starts only from an event reply.
		timer.scheduleAtFixedRate(pollTimer, 0, 3 * 1000);
		//file uploading task is called below
		startUpload("upload_file_manifest");
	}

	private String computeMd5(String filePath) {
		// Reset first, so any failure below returns "" instead of the checksum of an earlier file.
		fileChecksum = "";
		try{
			MessageDigest md;
			md = MessageDigest.getInstance("MD5");
			FileInputStream fis = new FileInputStream(filePath);
			byte[] dataBytes = new byte[1024];

			int nread = 0;
			try {
				// Reads 1024-byte blocks until read returns -1, hashing only the nread bytes
				// filled each time; the finally block closes the stream even if a read throws.
				while ((nread = fis.read(dataBytes)) != -1) {
					md.update(dataBytes, 0, nread);
				}
			} finally {
				fis.close();
			}
			byte[] mdbytes = md.digest();

			//convert the byte to hex format method 1
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mdbytes.length; i++) {
				// Adding 0x100 makes each byte a three-digit hex number and substring(1) drops the
				// leading 1, so 0x0a gives "10a" and then "0a"; this form is only printed.
				sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
			}

			System.out.println("Digest(in hex format):: " + sb.toString());

			//convert the byte to hex format method 2
			StringBuffer hexString = new StringBuffer();
			for (int i=0;i<mdbytes.length;i++) {
				String hex=Integer.toHexString(0xff & mdbytes[i]);
				// Pads single-digit values, so 0x0a gives "a" and then "0a". A 16-byte MD5
				// therefore yields 32 lowercase hex characters, and this form is the one stored.
				if(hex.length()==1) hexString.append('0');
				hexString.append(hex);
			}
			System.out.println("Digest(in hex format):: " + hexString.toString());
			fileChecksum = hexString.toString();

		}catch(Exception e){
			// Any failure, such as a missing file, is only printed, and the empty checksum is
			// returned.
			e.printStackTrace();
		}
		return fileChecksum;
	}


	void startUpload(String requestKey) {
		// The key picks the file, type name, type code and data format. Any other key skips both
		// branches and submits whatever requestParams the previous call left.
		if (requestKey.equals("upload_file_manifest")) {
			filePath = Environment.getExternalStorageDirectory() + "/"
					+ AppUtils.gatewayFolder + "/"
					+ SummaryPageActivity.configName + ".manifest";

			uploadType = "manifest";
			uploadTypeCode = "12";
			dataFormat = IsomDataFormats.application_s_json;
			System.out.println("path is now...manifest" + filePath);
			// Checksum and length must be set before buildRequestParams, which reads the current
			// field values.
			fileChecksum = computeMd5(filePath);
			// File.length() returns 0 for a file that does not exist, so a missing file is
			// announced with length 0 and an empty checksum.
			fileLength = new File(filePath).length();
			requestParams = buildRequestParams();
		} else if (requestKey.equals("upload_file_firmware")) {
			filePath = Environment.getExternalStorageDirectory() + "/"
					+ AppUtils.gatewayFolder + "/"
					+ SummaryPageActivity.configName + ".tar.gz";

			uploadType = "firmware";
			uploadTypeCode = "14";
			dataFormat = IsomDataFormats.application_s_octet_h_stream;
			System.out.println("path is now...firmware" + filePath);
			fileChecksum = computeMd5(filePath);
			fileLength = new File(filePath).length();
			requestParams = buildRequestParams();
		}
		System.out.println("SendRequest Called Now");
		// The panel's reply arrives in onResponse under the same requestKey, and only a 200 there
		// starts the file transfer task.
		MpcExecutor.getInstance().submit(requestKey, dataFilter, this, AppUtils.createClient(this),
				HeaderFactory.createHeader(), requestParams, null);
	}

	private RequestParams buildRequestParams() {
		RequestParams params = new RequestParams();
		params.setFileLength(fileLength);
		params.setTypeCode(uploadTypeCode);
		params.setChecksum(fileChecksum);
		params.setFileType(uploadType);
		params.setDataFormat(dataFormat);
		return params;
	}



	@Override
	public void onResponse(String requestKey, IIsomStatus<?, ?> status, Object extra) {
		int responseCode;
		System.out.println("request status Code " + status.getStatuscode()
				+ "key" + requestKey);
		responseCode = status.getStatuscode();
		EventMessageList events;
		EventMessage eventMessage;
		try {
			switch (requestKey) {

			case "upload_file_manifest":

				// A 200 reply starts ManifestUploadAsyncTask with firmwareUploadUrl. Any other
				// code goes to handleErrorStatus, which acts only on connection failures.
				if (responseCode == 200) {
					manifestTask = new ManifestUploadAsyncTask(this);
					manifestTask.execute(firmwareUploadUrl);
				} else {
					handleErrorStatus(responseCode);
				}
				break;
			case "upload_file_firmware":

				if (responseCode == 200) {
					transferTask = new FirmwareUploadAsyncTask(this);
					transferTask.execute(firmwareUploadUrl);
				} else {
					handleErrorStatus(responseCode);
				}
				break;

			case "eventstream":
				if (responseCode == 200) {
					try {
						events = (EventMessageList) status.getResponseData();

						System.out.println("Desc size now"
								+ events.geteventList().size());
						// Only the last event in the list is examined. An empty list makes get(-1)
						// throw, and the catch below only prints it.
						eventMessage = events.geteventList().get(
								events.geteventList().size() - 1);

						String eventType = eventMessage.gettype();
						entityId = eventMessage.getentityId();
						descIds = eventMessage.get_description_id();

						System.out.println("Desc size" + descIds.size()
								+ "entity id" + entityId);
						// Both error types are terminal: polling stops, the dialog closes and a
						// failure screen is shown.
						if (eventType.equals("download.error")) {
							if (pollTimer != null) {
								pollTimer.cancel();
							}
							if (progressDialog != null)
								progressDialog.dismiss();
							runOnUiThread(new UploadFailureRunnable(this));
						} else if (eventType.equals("Updates.error")) {
							if (pollTimer != null) {
								pollTimer.cancel();
							}
							if (progressDialog != null)
								progressDialog.dismiss();
							runOnUiThread(new ProgressBarFirmwareUpgradeFailedRunnable(this));
						} else if (eventType.equals("download.inProgress")) {
							// The first description id names the stage: "12" for the manifest and
							// "14" for the firmware, matching uploadTypeCode.
							if (descIds.get(0).equals("12")) {
								runOnUiThread(new ManifestUploadMessageRunnable(this));
							} else if (descIds.get(0).equals("14")) {	
								runOnUiThread(new FirmwareUploadMessageRunnable(this));
							}

						} else if (eventType.equals("download.success")) {
							if (progressDialog != null)
								progressDialog.dismiss();
							// A manifest success starts the firmware stage, so the manifest always
							// goes first.
							if (descIds.get(0).equals("12")) {
								runOnUiThread(new ManifestUploadedRunnable(this));
								startUpload("upload_file_firmware");
							} else if (descIds.get(0).equals("14")) {
								runOnUiThread(new ProgressBarFirmwareUploadedRunnable(this));
							}
						} else {
							// Other event types carry text descriptions. Every entry is checked,
							// so one event can trigger several actions.
							for (String descID : descIds) {
								System.out.println("Desc now" + descID);
								if (descID
										.equals("Manifest file verification completed")) {
									if (progressDialog != null)
										progressDialog.dismiss();
									runOnUiThread(new UploadingFirmwareTextRunnable(this));
									// This description also starts the firmware stage, alongside
									// the download.success path above.
									startUpload("upload_file_firmware");
								} else if (descID
										.equals("Manifest file update failed, checksum failed")) {
									if (pollTimer != null) {
										pollTimer.cancel();
									}
									if (progressDialog != null)
										progressDialog.dismiss();
									runOnUiThread(new ManifestUpdateFailedRunnable2(this));
								} else if (descID
										.equals("Firmware file verification completed")) {
									if (progressDialog != null)
										progressDialog.dismiss();
									runOnUiThread(new FirmwareUploadedTextRunnable(this));
								} else if (descID
										.equals("Firmware upgrade in progress")) {
									progressDialog.dismiss();
									runOnUiThread(new ApplyingUpdatesRunnable(this));
								} else if (descID
										.equals("Firmware upgrade completed")) {
									if (pollTimer != null) {
										pollTimer.cancel();
									}
									if (progressDialog != null)
										progressDialog.dismiss();
									runOnUiThread(new TransferCompleteRunnable(this));
								} else if (descID
										.equals("File download interrupted")) {
									if (pollTimer != null) {
										pollTimer.cancel();
									}
									if (progressDialog != null)
										progressDialog.dismiss();
									runOnUiThread(new FirmwareInterruptedRunnable(this));
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					handleErrorStatus(responseCode);
				}
				break;

			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("connection exception code: " + e);
		}
	}


	private void handleErrorStatus(int responseCode) {
		// Only timeout, secure-channel and connection failures are handled; any other non-200 code
		// is ignored.
		if (responseCode == IsomStatus.TIMED_OUT || responseCode == IsomStatus.SECURE_CHANNEL_FAILED || responseCode == IsomStatus.CONNECTION_FAILED) {
			if (progressDialog != null)
				progressDialog.dismiss();
			if (pollTimer != null) {
				pollTimer.cancel();
			}
			//cancelling async tasks
			if (manifestTask != null
					&& manifestTask.getStatus() != AsyncTask.Status.FINISHED) {
				manifestTask.cancel(true);
			} else if (transferTask != null
					&& transferTask.getStatus() != AsyncTask.Status.FINISHED) {
				transferTask.cancel(true);
			}
			runOnUiThread(new PanelUnreachableRunnable(this));
		}
	}
	/**
	 * Shows a dialog without a title, built from the systeminfo_list layout.
	 * ResultDataClickListener handles its button, and back can still close it.
	 */
	void showMessageDialog(String title, String msg, String ok) {
		Rect displayRectangle = new Rect();
		Dialog dialog = new Dialog(MainActivityWorkingWithMultipartProgressBar.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
		dialog.setContentView(R.layout.systeminfo_list);
		TextView textMsg = (TextView) dialog
				.findViewById(R.id.dialog_text_view);
		TextView dialog_title = (TextView) dialog
				.findViewById(R.id.dialog_title);
		dialog_title.setText(title);
		textMsg.setText(msg);
		Button dialogButton = (Button) dialog.findViewById(R.id.ok_button);
		dialogButton.setText(ok);
		dialogButton.setOnClickListener(new ResultDataClickListener(this,dialog));
		dialog.show();
	}

	// Posts the current file as a multipart body and returns the HTTP status code, 0 on failure
	final int uploadMultipartPlain(String type) {

		// Reset first, so the method returns 0 whenever no response is received.
		httpStatusCode = 0;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(firmwareUploadUrl);
		post.setHeader("X-HON-ISOM-Authorization", "ThinApp");
		try {
			Log.w(logTag, "Inside method : " + type + "path" + filePath);

			MultipartEntityBuilder builder = MultipartEntityBuilder.create();
			// The file is sent as the part "uploadfile", typed application/octet-stream, with its
			// last path segment as the file name.
			builder.addBinaryBody("uploadfile", new File(filePath), ContentType.APPLICATION_OCTET_STREAM,
					new File(filePath).getName());
			post.setEntity(builder.build());
			Log.w(logTag, "set entity for httppost  : " + type);
			HttpResponse httpResponse = client.execute(post);
			httpStatusCode = httpResponse.getStatusLine().getStatusCode();
			Log.w(logTag, "responseBody: " + type + ":" + httpStatusCode);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e){
			Log.i("Multipart", "Httpclient Exception"+e);
		} finally {
			// Runs on every path, so the client's connections are released after both success and
			// failure.
			client.getConnectionManager().shutdown();
		}
		return httpStatusCode;
	}

	/**
	 * Same dialog as showMessageDialog, but it cannot be cancelled and its button uses
	 * DismissAndLoginRedirectClickListener.
	 */
	final void showPanelErrorDialog(String title, String msg, String ok) {

		Rect displayRectangle = new Rect();
		Dialog dialog = new Dialog(MainActivityWorkingWithMultipartProgressBar.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
		dialog.setContentView(R.layout.systeminfo_list);
		TextView textMsg = (TextView) dialog
				.findViewById(R.id.dialog_text_view);
		TextView dialog_title = (TextView) dialog
				.findViewById(R.id.dialog_title);
		dialog_title.setText(title);
		textMsg.setText(msg);
		Button dialogButton = (Button) dialog.findViewById(R.id.ok_button);
		dialogButton.setText(ok);
		dialogButton.setOnClickListener(new DismissAndLoginRedirectClickListener(this,dialog));
		dialog.setCancelable(false);
		dialog.show();
	}

	final void showProgressDialog(String message) {
		// Replaces the field, so onResponse dismisses the latest dialog. Back and outside taps are
		// disabled, which leaves Cancel (CancelUploadClickListener) as the only way out.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
				new CancelUploadClickListener(this));
		progressDialog.show();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(logTag, "response onStop");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer stops every task scheduled on it, so no polls run after the
		// activity is destroyed.
		timer.cancel();
		if (progressDialog != null)
			progressDialog.dismiss();
		// Same rule as handleErrorStatus: at most one of the two tasks is cancelled.
		if (manifestTask != null && manifestTask.getStatus() != AsyncTask.Status.FINISHED) {
			Log.i(logTag, "response manifest asynctask is finished ");
			manifestTask.cancel(true);
		} else if (transferTask != null
				&& transferTask.getStatus() != AsyncTask.Status.FINISHED) {
			Log.i(logTag, "response transfer asynctask is finished ");
			transferTask.cancel(true);
		}
	}

	/**
	 * The empty body makes the back key do nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Home closes the screen with a slide animation, and every item is reported as handled by
		// returning true.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
			break;

		default:
			break;
		}
		return true;
	}
}
