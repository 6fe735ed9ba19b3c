/*
 * One reference to a related entity: that entity's id and the kind of relation, taken from
 * ClipRelationType.
 */
package proxy.honeywell.security.isom.clips;

public class ClipRelation {
    private String entityID;
    private ClipRelationType name;

    public String getentityID() {
        return entityID;
    }

    public ClipRelationType getname() {
        return name;
    }
}
