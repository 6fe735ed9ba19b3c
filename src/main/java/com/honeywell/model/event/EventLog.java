/*
 * A BaseEntity carrying a list of EventItem objects; setEvents stores the caller's list itself,
 * not a copy.
 */
package com.honeywell.model.event;

import com.honeywell.model.base.BaseEntity;

import java.util.ArrayList;

public class EventLog extends BaseEntity
{
    private ArrayList<EventItem> events;

    public void setEvents(ArrayList<EventItem> events) {
        this.events = events;
    }
}
