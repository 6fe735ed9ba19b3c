/*
 * Reference to another entity by id, name and type string; unlike most types here, it carries no
 * call status.
 */
package com.honeywell.model.common;

public class RelatedEntityInfo
{
    private String entityId;
    private String entityName;
    private String entityType;

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
