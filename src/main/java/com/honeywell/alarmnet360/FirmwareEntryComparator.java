/*
 * Sorts the .tar.gz and .manifest records for DeleteFirmwareScanTask, casting both elements to
 * ItemRecord.
 */
package com.honeywell.alarmnet360;

import com.honeywell.alarmnet360.pager.ItemRecord;

import java.util.Comparator;

class FirmwareEntryComparator implements Comparator {
	final DeleteFirmwareScanTask task;
	
	FirmwareEntryComparator(DeleteFirmwareScanTask task) {
		this.task = task;
	}
	
	@Override
	public int compare(Object o1, Object o2) {
		ItemRecord a = (ItemRecord) o1;
		ItemRecord b = (ItemRecord) o2;
		return compareEntries(a,b);
	}

	/**
	 * b is compared to a, so records with larger getValue values come first.
	 */
	public int compareEntries(ItemRecord a, ItemRecord b) {
		return b.getValue().compareTo(a.getValue());
	}
}
