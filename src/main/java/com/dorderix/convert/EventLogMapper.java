/*
 * Converts an event message list response into EventItem objects on a caller-supplied EventLog,
 * which is returned. The status code, reason and optional client status string are copied first.
 * On code 200, each message becomes one item holding its id, time, source node, enum names,
 * related entities and optional acknowledgement details. Each item also gets a log and a summary
 * built by the shared EventMapper.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import java.util.ArrayList;

import com.talnero.EventMapper;
import com.honeywell.model.event.AckInfo;
import com.honeywell.model.event.EventItem;
import com.honeywell.model.event.EventLog;
import com.honeywell.model.common.RelatedEntityInfo;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.eventstreams.AckDetails;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessageList;
import proxy.honeywell.security.isom.eventstreams.RelatedEntity;

/**
 * It is used to convert object to EventLog object.
 */
public class EventLogMapper {

    /**
     * Created once per mapper and reused for every message in every call.
     */
    private EventMapper eventMapper = new EventMapper();

    public EventLog convert(IIsomStatus<ResponseStatus, EventMessageList> isomStatus, EventLog eventLog) {
        eventLog.setStatusCode(isomStatus.getStatuscode());
        eventLog.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            eventLog.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {

            ArrayList<EventMessage> eventListItems = isomStatus.getResponseData().geteventList();

            ArrayList<EventItem> eventItems = new ArrayList<EventItem>();
            for (int i = 0; i < eventListItems.size(); i++) {
                EventItem eventItem = new EventItem();
                EventMessage eventMessage = eventListItems.get(i);
                System.out.println("request paring" + eventMessage.gettimeStamp());
                eventItem.setId(eventMessage.getid());
                eventItem.setTimeStamp(eventMessage.gettimeStamp());
                eventItem.setSourceNodeId(eventMessage.getsrcNodeId());
                eventItem.setSourceNodeName(eventMessage.getsrcNodeName());
                // Notification type is optional, but priority and entity type are read without
                // checks, so every message must carry both. Enum values are stored by constant
                // name.
                if(eventMessage.getnotificationType() !=null){
                    eventItem.setNotificationType(eventMessage.getnotificationType().name());
                }
                eventItem.setPriority(eventMessage.getpriority().name());
                eventItem.setDescription(eventMessage.getdescription());
                eventItem.setEntityType(eventMessage.getentityType().name());
                eventItem.setEntityId(eventMessage.getentityId());
                eventItem.setEntityName(eventMessage.getentityName());
                eventItem.setType(eventMessage.gettype());

                // Related entities are set only when the message has a list. A null list leaves
                // the item's related entities unset, while an empty list sets an empty one.
                ArrayList<RelatedEntityInfo> relatedEntities = new ArrayList<RelatedEntityInfo>();
                ArrayList<RelatedEntity> relatedEntityList = eventMessage.getrelatedEntity();
                if (relatedEntityList != null) {
                    for (int j = 0; j < relatedEntityList.size(); j++) {
                        RelatedEntityInfo relatedEntity = new RelatedEntityInfo();
                        RelatedEntity entity = relatedEntityList.get(j);
                        relatedEntity.setEntityId(entity.getentityId());
                        relatedEntity.setEntityName(entity.getentityName());
                        // Each related entity must carry an entity type, since its name is read
                        // without a check.
                        relatedEntity.setEntityType(entity.getentityType().name());
                        relatedEntities.add(relatedEntity);
                    }
                    eventItem.setRelatedEntities(relatedEntities);
                }

                // Acknowledgement details are optional; when absent, no AckInfo is attached.
                AckDetails ackDetails= eventMessage.getackDetails();
                if(ackDetails != null){
                    AckInfo ackInfo = new AckInfo();
                    ackInfo.setTimeStamp(ackDetails.gettimeStamp());
                    ackInfo.setComment(ackDetails.getcomment());
                    ackInfo.setAckSourceName(ackDetails.getackSourceName());
                    eventItem.setAckDetails(ackInfo);
                }
                eventItem.setEventLog(eventMapper.toEventLog(eventMessage));
                eventItem.setEventSummary(eventMapper.getEventSummary(eventMessage));
                eventItems.add(eventItem);
                // Called once per message with the same list object. With zero messages it is
                // never called, so the log keeps whatever events it held before.
                eventLog.setEvents(eventItems);
            }
        }
        return eventLog;
    }
}
