/*
 * Holds one item's value, size and modified text, set in the constructor and read through getters.
 */
package com.honeywell.alarmnet360.pager;

public class ItemRecord {
    String modified;
    long size;
    String value;

    /**
     * Parameter order is value, size, modified, which differs from the field order.
     */
    public ItemRecord(String value, long size, String modified) {
        this.modified = modified;
        this.size = size;
        this.value = value;
    }

    public String getModified() {
        return this.modified;
    }

    public long getSize() {
        return this.size;
    }

    public String getValue() {
        return this.value;
    }
}
