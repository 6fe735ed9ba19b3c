/*
 * Uploads the firmware file through uploadMultipartSecure on a background thread and returns
 * activity.responseCode. onPreExecute sets manifestPhase false, so shared code sees the firmware
 * phase.
 */
package com.honeywell.alarmnet360;

import android.os.AsyncTask;

import java.io.File;

class FirmwareUploadTask extends AsyncTask<String, Void, Integer> {

    /**
     * This has no constructor, so the creator must assign activity before execute(); every
     * callback dereferences it.
     */
    MainActivityWorkingWithMultipart activity;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.manifestPhase = false;
    }

    protected Integer doInBackground(String... params) {
        return uploadFirmware(params);
    }

    protected Integer uploadFirmware(String... params) {
        activity.contentDisposition = "Content-Disposition: form-data; name=\"file\"; filename=\""
                + new File(activity.filePath).getName() + "\"";
        // An exception is printed and not rethrown. The returned code is whatever responseCode
        // holds afterwards.
        try {
            activity.uploadMultipartSecure("Firmware");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity.responseCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        postResult(result);
    }

    protected void postResult(Integer postdata) {
        super.onPostExecute(postdata);
    }
}
