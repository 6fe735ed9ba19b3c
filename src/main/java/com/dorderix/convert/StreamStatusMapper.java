/*
 * Fills a caller-supplied StreamInfo from a stream request response and returns it. Status fields
 * are copied first. On code 200, the body's status string is stored, and EventMapper extracts a
 * stream status whose URL becomes the stream URL. The body's id is stored when it is not null.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.talnero.EventMapper;
import com.honeywell.model.common.StreamInfo;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.StreamResponseStatus;

/**
 * It is used to convert object to StreamInfo object.
 */
public class StreamStatusMapper {

    public StreamInfo convert(IIsomStatus<ResponseStatus, ResponseStatus> isomStatus, StreamInfo streamInfo) {
        streamInfo.setStatusCode(isomStatus.getStatuscode());
        streamInfo.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if (isomStatus.getResponseFromClient() != null) {
            streamInfo.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {
            ResponseStatus responseStatus = isomStatus.getResponseData();
            streamInfo.setStatusString(responseStatus.getstatusString());

            EventMapper eventMapper = new EventMapper();
            StreamResponseStatus streamResponseStatus = eventMapper.getStreamStatus(responseStatus);
            // If EventMapper returns no stream status, the stream URL keeps its previous value,
            // while the status string above is still set.
            if (streamResponseStatus != null) {
                streamInfo.setStreamUrl(streamResponseStatus.getstreamURL());
            }
            // A null id leaves any id already on the passed-in object in place.
            if (isomStatus.getResponseData().getid() != null) {
                streamInfo.setId(isomStatus.getResponseData().getid());
            }
        }
        return streamInfo;
    }
}
