/*
 * Pulls the events of one event stream with a GET and returns them parsed as EventMessageList. Any
 * filters are appended by send as the query string.
 */
package honeywell.security.isom.client.proxycontroller;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;

public class EventStreamsControllerProxy extends IsomControllerProxy {
    public EventStreamsControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        super(connectionParameters, transportProtocol, format);
    }

    /**
     * A non-2xx answer leaves getResponseData null and puts the panel's ResponseStatus, or one
     * built from the reason phrase, in getResponseFromClient.
     */
    public IIsomStatus<ResponseStatus, EventMessageList> pulleventdata(String id, IIsomHeaders headers, IIsomFilters filters) {
        return send("GET", "/api/eventStreams/" + segment(id) + "/events", null, headers, filters, EventMessageList.class);
    }
}
