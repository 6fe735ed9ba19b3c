/*
 * Collects one event's fields as plain strings, plus its related entities, its acknowledgement and
 * two session objects. They are filled through setters only, with no getter, check or conversion
 * here, so any value, null included, is stored as given. EventLog keeps a list of these.
 */
package com.honeywell.model.event;

import com.honeywell.model.common.RelatedEntityInfo;
import com.honeywell.session.DefaultSession;
import com.honeywell.session.MediaSession;

import java.util.ArrayList;

/**
 * One event message; the enum values are kept by name.
 */
public class EventItem
{
    private String id;
    /**
     * Kept as the text received; no date parsing happens here, so checking the format is left to
     * whoever reads it.
     */
    private String timeStamp;
    private String sourceNodeId;
    private String sourceNodeName;
    private String notificationType;
    private String priority;
    private String description;
    private String entityType;
    private String entityId;
    private String entityName;
    private String type;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through here.
     */
    private ArrayList<RelatedEntityInfo> relatedEntities;
    /**
     * Null until setAckDetails is called; AckInfo carries the acknowledgement's time stamp,
     * comment and source name.
     */
    private AckInfo ackDetails;
    /**
     * eventLog and eventSummary are typed by the session classes MediaSession and DefaultSession,
     * not by EventLog, and each is stored as given.
     */
    private MediaSession eventLog;
    private DefaultSession eventSummary;

    public void setId(String id) {
        this.id = id;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSourceNodeId(String sourceNodeId) {
        this.sourceNodeId = sourceNodeId;
    }

    public void setSourceNodeName(String sourceNodeName) {
        this.sourceNodeName = sourceNodeName;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRelatedEntities(ArrayList<RelatedEntityInfo> relatedEntities) {
        this.relatedEntities = relatedEntities;
    }

    public void setAckDetails(AckInfo ackDetails) {
        this.ackDetails = ackDetails;
    }

    public void setEventLog(MediaSession eventLog) {
        this.eventLog = eventLog;
    }

    public void setEventSummary(DefaultSession eventSummary) {
        this.eventSummary = eventSummary;
    }
}
