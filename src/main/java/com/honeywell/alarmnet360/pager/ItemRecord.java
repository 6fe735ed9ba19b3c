package com.honeywell.alarmnet360.pager;

/**
 * There are no setters, but the fields stay writable from within the pager package.
 */
public class ItemRecord {
    String name;
    long timestamp;
    String value;

    public ItemRecord(String value, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getValue() {
        return this.value;
    }
}
