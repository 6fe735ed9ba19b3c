/*
 * Callback that receives the selected value as a string.
 */
package com.honeywell.alarmnet360.pager;

public interface SelectionListener {
    public void onSelected(String value);
}
