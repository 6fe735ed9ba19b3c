/*
 * One event as delivered on an event stream: its identity and time, source node, notification type
 * and priority, the affected entity, related entities, acknowledgement details and an extension
 * list. Every field has a getter and none has a setter, so outside code can fill them only by
 * reflection, as Gson does.
 */
package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

public class EventMessage {
    private String id;
    /**
     * timeStamp stays an unparsed string, so ordering and time-zone handling are left to the
     * caller.
     */
    private String timeStamp;
    private String srcNodeId;
    private String srcNodeName;
    private NotificationType notificationType;
    private EventPriority priority;
    private String description;
    private IsomEntityType entityType;
    private String entityId;
    private String entityName;
    /**
     * type is a free string, separate from notificationType and entityType.
     */
    private String type;
    private ArrayList<RelatedEntity> relatedEntity;
    private AckDetails ackDetails;
    /**
     * Gson matches this field by its exact name, so the JSON key includes the leading underscore.
     */
    private ArrayList<String> _description_id;
    /**
     * ExtensionJsonConverter turns each key of the JSON object into one IsomExtension, in key
     * order, so {"x":1} becomes a single entry named x with data 1.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public String getid() {
        return id;
    }

    public String gettimeStamp() {
        return timeStamp;
    }

    public String getsrcNodeId() {
        return srcNodeId;
    }

    public String getsrcNodeName() {
        return srcNodeName;
    }

    public NotificationType getnotificationType() {
        return notificationType;
    }

    public EventPriority getpriority() {
        return priority;
    }

    public String getdescription() {
        return description;
    }

    public IsomEntityType getentityType() {
        return entityType;
    }

    public String getentityId() {
        return entityId;
    }

    public String getentityName() {
        return entityName;
    }

    public String gettype() {
        return type;
    }

    public ArrayList<RelatedEntity> getrelatedEntity() {
        return relatedEntity;
    }

    public AckDetails getackDetails() {
        return ackDetails;
    }

    public ArrayList<String> get_description_id() {
        return _description_id;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }
}
