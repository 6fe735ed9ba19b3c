/*
 * Sorts the .con file records for DeleteFirmwareScanTask, casting both elements to ItemRecord, so
 * any other element type throws ClassCastException.
 */
package com.honeywell.alarmnet360;

import com.honeywell.alarmnet360.pager.ItemRecord;

import java.util.Comparator;

class ConEntryComparator implements Comparator {
	final DeleteFirmwareScanTask task;
	
	ConEntryComparator(DeleteFirmwareScanTask task) {
		this.task = task;
	}
	
	@Override
	public int compare(Object o1, Object o2) {
		ItemRecord a = (ItemRecord) o1;
		ItemRecord b = (ItemRecord) o2;
		return compareEntries(a,b);
	}

	/**
	 * Comparing b to a gives descending getValue order: when a's value is the smaller one the
	 * result is positive, which places a after b.
	 */
	public int compareEntries(ItemRecord a, ItemRecord b) {
		return b.getValue().compareTo(a.getValue());
	}
}
