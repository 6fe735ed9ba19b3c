/*
 * Reads the firmware directory off the main thread and refills the activity's two lists, then
 * updates the screen in onPostExecute on the main thread. The background step clears both lists,
 * puts .tar.gz and .manifest files into firmwareFiles and .con files into configFiles, and sorts
 * each list in descending getValue order. It then appends the config records to the end of
 * firmwareFiles, which is the list showResults checks.
 */
package com.honeywell.alarmnet360;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;

import com.honeywell.alarmnet360.pager.ItemRecord;

import java.io.File;
import java.util.Collections;

class DeleteFirmwareScanTask extends AsyncTask<File, Void, Void> {
	final DeleteFirmwareActivity activity;
	
	DeleteFirmwareScanTask(DeleteFirmwareActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(File... params) {
		return loadFirmwareFiles(params);
	}

	@Override
	protected void onPostExecute(Void v) {
		showResults(v);
	}

	
	/**
	 * Only params[0] is read, so execute must be given at least one File; the return value is
	 * always null.
	 */
	protected Void loadFirmwareFiles(File... params) {
		File firmwareDir = params[0];
		activity.firmwareFiles.clear();
		activity.configFiles.clear();
		MediaScannerConnection.scanFile(activity, new String[] {
				activity.firmwareDir.getAbsolutePath() + "/" + activity.pendingPath }, null, new MediaScanCompletedListener(this));

		// If listFiles returns null, both lists stay empty and showResults falls through to the
		// no-items view.
		if (firmwareDir.listFiles() != null) {
			File [] entries = firmwareDir.listFiles(new TarGzManifestFilter(this));
			File [] conFiles = firmwareDir.listFiles(new ConFileFilter(this));
			
			// Each record holds the file name, its length in bytes and its last-modified time
			// formatted by activity.dateFormat.
			for (File entry : entries) {
				ItemRecord e = new ItemRecord(entry.getName(), entry.length(),
						activity.dateFormat.format(entry.lastModified()));
				activity.firmwareFiles.add(e);
			}

			Collections.sort(activity.firmwareFiles, new FirmwareEntryComparator(this));
			
			for (File entry : conFiles) {
				ItemRecord e = new ItemRecord(entry.getName(), entry.length(),
						activity.dateFormat.format(entry.lastModified()));
				activity.configFiles.add(e);
			}
			
			Collections.sort(activity.configFiles, new ConEntryComparator(this));
			
			// .con files are listed after the firmware and manifest files
			for (ItemRecord i: activity.configFiles)
				activity.firmwareFiles.add(i);
			
			return null;
		}

		return null;
	}
	
	protected void showResults(Void v) {
		// The size includes the appended .con records: zero firmware files and two .con files give
		// 2, so the list is shown.
		if (activity.firmwareFiles.size() > 0) {
			activity.fileAdapter.notifyDataSetChanged();
			activity.findViewById(R.id.no_items).setVisibility(View.GONE);
			activity.fileList.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout rlTip=(RelativeLayout)activity.findViewById(R.id.toolTip);
			rlTip.setVisibility(View.GONE);
			activity.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
			activity.fileList.setVisibility(View.GONE);
		}
	}
}
