/*
 * Receives the media scanner's completion callback for the path DeleteFirmwareScanTask submits,
 * and ignores both the path and the resulting URI.
 */
package com.honeywell.alarmnet360;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	final DeleteFirmwareScanTask task;
	
	MediaScanCompletedListener(DeleteFirmwareScanTask task) {
		this.task = task;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Do nothing

	}
}
