package com.honeywell.alarmnet360;

import android.os.AsyncTask;

import java.io.File;

/**
 * Runs uploadMultipartSecure off the UI thread, with an uploading dialog shown beforehand through
 * ShowUploadingDialogRunnable.
 */
class ConfigUploadTask extends AsyncTask<String, Void, Integer> {
    final TransferPanelConfigActivity activity;

    ConfigUploadTask(TransferPanelConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(String[] params) {
        return uploadConfigFile(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        handleUploadResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute already runs on the UI thread, so runOnUiThread executes the runnable
        // immediately.
        this.activity.runOnUiThread(new ShowUploadingDialogRunnable(this));
    }

    protected Integer uploadConfigFile(String... params) {
        // Only the file's base name goes into the header. For example, a path of
        // /sdcard/x/panel.cfg yields filename="panel.cfg".
        this.activity.contentDisposition = ("Content-Disposition: form-data; name=\"file\"; filename=\"" + new File(this.activity.configFilePath).getName() + "\"");
        try {
            this.activity.uploadMultipartSecure("Config File");
            // Both paths return 0; a thrown exception is only printed, and handleUploadResult does
            // nothing with the value.
            return Integer.valueOf(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Integer.valueOf(0);
    }

    protected void handleUploadResult(Integer result) {
        super.onPostExecute(result);

    }
}
