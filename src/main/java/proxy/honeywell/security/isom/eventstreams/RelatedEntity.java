/*
 * An entity tied to an event; the event mapper copies its id, name and type unchanged into
 * relatedEntities.
 */
package proxy.honeywell.security.isom.eventstreams;

public class RelatedEntity {
    private String entityId;
    private String entityName;
    private IsomEntityType entityType;

    public String getentityId() {
        return entityId;
    }

    public String getentityName() {
        return entityName;
    }

    public IsomEntityType getentityType() {
        return entityType;
    }
}
