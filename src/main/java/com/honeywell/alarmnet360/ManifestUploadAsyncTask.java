/*
 * Runs the manifest step. onPreExecute posts ManifestUploadStartRunnable to mark the manifest
 * phase and show progress. doInBackground sets the post target and multipart header, then calls
 * uploadMultipartPlain, and onPostExecute logs the code. All inputs and the result pass through
 * activity fields, so filePath must be set before execute().
 */
package com.honeywell.alarmnet360;

import android.os.AsyncTask;

import java.io.File;

/**
 * Uploads activity.filePath as the manifest part and returns the HTTP status, 0 when the upload
 * failed.
 */
class ManifestUploadAsyncTask extends AsyncTask<String, Void, Integer> {
    final MainActivityWorkingWithMultipartProgressBar activity;

    ManifestUploadAsyncTask(MainActivityWorkingWithMultipartProgressBar mainActivityWorkingWithMultipartProgressBar) {
        activity = mainActivityWorkingWithMultipartProgressBar;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute already runs on the UI thread, so runOnUiThread runs the runnable at once
        // rather than queueing it.
        activity.runOnUiThread(new ManifestUploadStartRunnable(this));

    }

    protected Integer doInBackground(String... params) {
        return uploadManifest(params);
    }

    protected Integer uploadManifest(String... params) {

        // Only this task sets httpPost. FirmwareUploadAsyncTask leaves it as set here.
        activity.httpPost = "firmware.manifest";
        activity.contentDisposition = "Content-Disposition: form-data; name=\"file\"; filename=\""
                + new File(activity.filePath).getName() + "\"";
        // An exception is logged and swallowed. The returned status is httpStatusCode as
        // uploadMultipartPlain left it.
        try {
            activity.uploadMultipartPlain("Manifest");
        } catch (Exception e1) {
            System.out.println("connection exception code is manifest: " + e1);
        }

        return activity.httpStatusCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        postResult(result);
    }

    protected void postResult(Integer postdata) {
        super.onPostExecute(postdata);
        System.out.println("manifest file upload status: " + postdata);
    }
}
