/*
 * Runs the firmware step of the multipart upload. onPreExecute clears the activity's fileType
 * flag. doInBackground builds the multipart header and calls uploadMultipartPlain on the worker
 * thread, and onPostExecute only logs. Inputs and the result pass through activity fields
 * (filePath, contentDisposition, httpStatusCode), so filePath must be set before execute().
 */
package com.honeywell.alarmnet360;

import android.os.AsyncTask;

import java.io.File;

/**
 * Uploads activity.filePath as the firmware part and returns activity.httpStatusCode as it stands
 * after the attempt, 0 if the upload threw.
 */
class FirmwareUploadAsyncTask extends AsyncTask<String, Void, Integer> {
    final MainActivityWorkingWithMultipartProgressBar activity;

    FirmwareUploadAsyncTask(MainActivityWorkingWithMultipartProgressBar mainActivityWorkingWithMultipartProgressBar) {
        activity = mainActivityWorkingWithMultipartProgressBar;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // False marks the firmware phase; ManifestUploadStartRunnable sets fileType true for the
        // manifest phase.
        activity.fileType = false;
        System.out.println("connection firmware code: ");

    }

    /**
     * The params are not used; the input comes from activity.filePath.
     */
    protected Integer doInBackground(String... params) {
        return uploadFirmware(params);
    }

    protected Integer uploadFirmware(String... params) {

        // File.getName keeps only the last path element. For example, "/sdcard/fw/panel.bin" gives
        // filename="panel.bin".
        activity.contentDisposition = "Content-Disposition: form-data; name=\"file\"; filename=\""
                + new File(activity.filePath).getName() + "\"";
        // An exception is only printed, so the task still completes normally and onPostExecute
        // runs.
        try {
            activity.uploadMultipartPlain("Firmware");
        } catch (Exception e1) {
            System.out.println("connection firmware  exception code is: " + e1);
        }

        return activity.httpStatusCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        postResult(result);
    }

    protected void postResult(Integer postdata) {
        super.onPostExecute(postdata);
        System.out.println("Firmware file uploaded finished");
    }
}
