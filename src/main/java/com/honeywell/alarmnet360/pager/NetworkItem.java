/*
 * Values come only from the constructor; outside the package they can be read through the two
 * getters but not changed.
 */
package com.honeywell.alarmnet360.pager;

/**
 * A Wi-Fi network row: its name and the signal icon's resource id.
 */
public class NetworkItem {
    String name;
    int signalIcon;

    public NetworkItem(String name, int signalIcon) {
        this.name = name;
        this.signalIcon = signalIcon;
    }

    public String getName() {
        return this.name;
    }

    public int getSignalIcon() {
        return this.signalIcon;
    }
}
