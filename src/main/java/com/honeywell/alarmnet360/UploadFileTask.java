/*
 * Sends activity.filePath through uploadMultipartSecure as the manifest or firmware part and
 * returns activity.responseCode. The part is chosen by activity.manifestPhase when doInBackground
 * runs. onPreExecute posts ManifestUploadingRunnable, which shows progress only in the manifest
 * phase.
 */
package com.honeywell.alarmnet360;

import android.os.AsyncTask;

import java.io.File;

class UploadFileTask extends AsyncTask<String, Void, Integer> {

    final MainActivityWorkingWithMultipart activity;

    UploadFileTask(final MainActivityWorkingWithMultipart activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.runOnUiThread(new ManifestUploadingRunnable(this));
    }

    protected Integer doInBackground(String... params) {
        return uploadFile(params);
    }

    protected Integer uploadFile(String... params) {
        activity.contentDisposition = "Content-Disposition: form-data; name=\"file\"; filename=\""
                + new File(activity.filePath).getName() + "\"";

        try {
            // manifestPhase is read on the worker thread; FirmwareUploadTask.onPreExecute sets it
            // false.
            if (activity.manifestPhase)
            {
                activity.uploadMultipartSecure("Manifest");
            } else {
                activity.uploadMultipartSecure("Firmware");
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The code is returned even after an exception, which is only printed.
        return activity.responseCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        postResult(result);
    }

    protected void postResult(Integer postdata) {
        super.onPostExecute(postdata);
    }

    /**
     * After cancel(), AsyncTask calls onCancelled instead of onPostExecute, so no result is
     * delivered.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
