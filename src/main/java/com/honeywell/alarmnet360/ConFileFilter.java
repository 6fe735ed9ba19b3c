/*
 * Accepts only names ending in ".con", ignoring case, so "A.CON" passes and "a.con.bak" does not.
 */
package com.honeywell.alarmnet360;

import java.io.File;
import java.io.FilenameFilter;

class ConFileFilter implements FilenameFilter {
	final DeleteFirmwareScanTask task;
	
	ConFileFilter(DeleteFirmwareScanTask task) {
		this.task = task;
	}
	
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".con");
	}
}
