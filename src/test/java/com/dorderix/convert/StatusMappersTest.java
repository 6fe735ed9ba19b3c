/*
 * Checks the mappers for event lists, permission lists and plain or stream response statuses by
 * comparing Gson trees of the results with expected JSON. Success replies come from ok, and a 401
 * reply is built by hand to show that an error status copies only the status fields.
 */
package com.dorderix.convert;

import static com.dorderix.convert.PanelJson.json;
import static com.dorderix.convert.PanelJson.ok;
import static com.dorderix.convert.PanelJson.read;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.honeywell.model.common.CommandStatus;
import com.honeywell.model.common.StreamInfo;
import com.honeywell.model.event.EventLog;
import com.honeywell.permission.PermissionEntry;

import honeywell.security.isom.client.runtime.IsomStatus;

import org.junit.Test;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;
import proxy.honeywell.security.isom.permissions.PermissionConfigList;

public class StatusMappersTest {

    @Test
    public void eventMessagesBecomeEventItemsWithTheirClips() {
        // Most fields map one to one, except that srcNodeId and srcNodeName become sourceNodeId
        // and sourceNodeName and relatedEntity becomes relatedEntities.
        String events = "{'eventList':[{'id':'E1','timeStamp':'t0','srcNodeId':'N1','srcNodeName':'Panel','priority':'Notice','description':'opened',"
                + "'entityType':'Door','entityId':'7','entityName':'Front','type':'door.open','relatedEntity':[{'entityId':'8','entityName':'Lobby','entityType':'Camera'}],"
                + "'ackDetails':{'timeStamp':'t1','comment':'seen','ackSourceName':'Ops'},'extension':{'ISOM_Event_Details':{'credentialNumber':42,'name':'clip-set',"
                + "'status':'Success','clipDetails':[{'id':'0','url':'none'},{'id':'5','url':'http://h/5'}]}}}]}";
        EventLog log = new EventLogMapper().convert(ok(EventMessageList.class, events), new EventLog());
        // The ISOM_Event_Details extension becomes eventLog: credentialNumber 42 gives sessionId,
        // status gives name and the extension's name gives url. The clip with id '0' and url
        // 'none' is absent from items, while id '5' is kept.
        assertEquals(json("[{'id':'E1','timeStamp':'t0','sourceNodeId':'N1','sourceNodeName':'Panel','priority':'Notice','description':'opened',"
                + "'entityType':'Door','entityId':'7','entityName':'Front','type':'door.open','relatedEntities':[{'entityId':'8','entityName':'Lobby','entityType':'Camera'}],"
                + "'ackDetails':{'timeStamp':'t1','comment':'seen','ackSourceName':'Ops'},"
                + "'eventLog':{'sessionId':42,'name':'Success','url':'clip-set','items':[{'id':'5','url':'http://h/5'}]}}]"), read(log).get("events"));
    }

    @Test
    public void onlyTheFirstPermissionIsRead() {
        String permissions = "{'permission':[{'identifiers':{'id':'P1','name':'Admin'}},{'identifiers':{'id':'P2','name':'Guest'}}]}";
        PermissionEntry entry = new PermissionMapper().convert(ok(PermissionConfigList.class, permissions), new PermissionEntry());
        // Of the two permissions, roleName and roleCode come from the first, Admin and P1.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','roleName':'Admin','roleCode':'P1'}"), read(entry));
    }

    @Test
    public void aCommandStatusIsCopied() {
        CommandStatus status = new StatusMapper().convert(ok(ResponseStatus.class, "{'statusString':'Rebooting','id':'9','statusCode':0}"), new CommandStatus());
        // On 200 the body's statusCode 0 becomes resultCode, next to the reply's own 200.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','statusString':'Rebooting','id':'9','resultCode':0}"), read(status));
    }

    @Test
    public void theStreamUrlComesFromTheStreamStatusExtension() {
        String body = "{'statusString':'Started','id':'3','extension':{'isomStreamResponseStatus':{'streamURL':'rtsp://h/live'}}}";
        StreamInfo info = new StreamStatusMapper().convert(ok(ResponseStatus.class, body), new StreamInfo());
        // streamUrl comes from the streamURL of the isomStreamResponseStatus extension;
        // statusString and id are copied too.
        assertEquals(json("{'statusCode':200,'statusCodeReason':'OK','statusString':'Started','streamUrl':'rtsp://h/live','id':'3'}"), read(info));
    }

    @Test
    public void anotherStatusCopiesOnlyTheStatusFields() {
        ResponseStatus error = new Gson().fromJson("{\"statusString\":\"Invalid installer code\",\"id\":\"9\"}", ResponseStatus.class);
        // The parsed error is passed as both the third and fourth argument with no raw body; the
        // result keeps the 401, the reason and the error's statusString as clientStatusString, and
        // leaves out id '9'.
        CommandStatus status = new StatusMapper().convert(new IsomStatus<ResponseStatus, ResponseStatus>(401, "Unauthorized", error, error, null), new CommandStatus());
        assertEquals(json("{'statusCode':401,'statusCodeReason':'Unauthorized','clientStatusString':'Invalid installer code'}"), read(status));
    }
}
