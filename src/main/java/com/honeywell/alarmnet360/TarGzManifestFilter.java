/*
 * Accepts names ending in ".tar.gz" or ".manifest", ignoring case, so "FW.TAR.GZ" passes and
 * "fw.tgz" does not.
 */
package com.honeywell.alarmnet360;

import java.io.File;
import java.io.FilenameFilter;

class TarGzManifestFilter implements FilenameFilter {
	final DeleteFirmwareScanTask task;
	
	TarGzManifestFilter(DeleteFirmwareScanTask task) {
		this.task = task;
	}
	
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".tar.gz") || name.toLowerCase().endsWith(".manifest");
	}
}
