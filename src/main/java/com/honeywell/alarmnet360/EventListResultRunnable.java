/*
 * Reads a finished event-list response into the eventDescriptions list of EventExportLogs and then
 * tells eventAdapter to refresh. New rows are appended and the list is never cleared here, so rows
 * from earlier responses stay.
 */
package com.honeywell.alarmnet360;

import honeywell.security.isom.client.runtime.IIsomStatus;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

/**
 * Adds each event's descriptions as rows, or the placeholder row when none came.
 */
class EventListResultRunnable implements Runnable {
	final EventExportLogs activity;
	final IIsomStatus<ResponseStatus, EventMessageList> response;

	EventListResultRunnable(EventExportLogs activity, IIsomStatus<ResponseStatus, EventMessageList> response) {
		this.activity = activity;
		this.response = response;
	}

	@Override
	public void run() {
		EventMessageList list = response.getResponseData();
		// A response with no data, or with no event list, adds nothing, which leads to the
		// placeholder check below.
		if (list != null && list.geteventList() != null) {
			for (EventMessage message : list.geteventList()) {
				if (message.get_description_id() != null)
					activity.eventDescriptions.addAll(message.get_description_id());
			}
		}
		// The placeholder row is added only when the list holds nothing at all after this
		// response.
		if (activity.eventDescriptions.isEmpty())
			activity.eventDescriptions.add("No Items to Display");
		activity.eventAdapter.notifyDataSetChanged();
	}
}
