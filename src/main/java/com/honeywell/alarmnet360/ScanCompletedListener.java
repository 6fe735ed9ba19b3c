/*
 * Receives the media scanner's completion for a deleted firmware path; onScanCompleted does
 * nothing, so the delete flow never waits on the scan.
 */
package com.honeywell.alarmnet360;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final DeleteConfirmClickListener deleteListener;

    ScanCompletedListener(DeleteConfirmClickListener deleteConfirmClickListener) {
        this.deleteListener = deleteConfirmClickListener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
