/*
 * Maps event-stream messages into media sessions and extracts the stream status extension from a
 * response status. Both conversions read extension data under a fixed key through the static
 * extension helpers.
 */
package com.talnero;

import com.honeywell.model.media.MediaItem;
import com.honeywell.session.DefaultSession;
import com.honeywell.session.MediaSession;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatus_IsomResponseStatusExtension;
import proxy.honeywell.security.isom.StreamResponseStatus;
import proxy.honeywell.security.isom.eventstreams.ClipDetails;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessage_IsomEventsExtension;
import proxy.honeywell.security.isom.eventstreams.IsomEventDetailExtension;

public class EventMapper {

	public DefaultSession getEventSummary(EventMessage eventDetails){
		return null;
	}
	
	/**
	 * Reads the extension keyed ISOM_Event_Details and copies the credential number into the
	 * session id, the name into the URL and the status enum name into the session name. Each clip
	 * not skipped becomes a MediaItem with its id and URL.
	 */
	public MediaSession toEventLog(EventMessage eventDetails){
		MediaSession session=new MediaSession();
		IsomEventDetailExtension detailsExt= EventMessage_IsomEventsExtension.GetExtensionDataOnIsomEventDetailExtension(eventDetails, "ISOM_Event_Details");
		session.setSessionId(detailsExt.getcredentialNumber());
		session.setUrl(detailsExt.getname());
		session.setName(detailsExt.getstatus().name());
		
		// The clip list is fetched on every pass; a null details extension or a null clip list
		// throws before any item is added.
		for (int index = 0; index < detailsExt.getclipDetails().size(); index++) {
			ClipDetails details=detailsExt.getclipDetails().get(index);
			// clips with the id "0" are skipped
			if(!details.getid().equals("0")){
				MediaItem mediaItem=new MediaItem();
				mediaItem.setId(details.getid());
				mediaItem.setUrl(details.geturl());
				session.getItems().add(mediaItem);				
			}
		}
		return session;
	}
	
	
	/**
	 * Returns whatever the extension helper finds under the key isomStreamResponseStatus, with no
	 * mapping of its own.
	 */
	public StreamResponseStatus getStreamStatus(ResponseStatus responseStatus){
		return ResponseStatus_IsomResponseStatusExtension.GetExtensionDataOnStreamResponseStatus(responseStatus, "isomStreamResponseStatus");
	}
	

}
