/*
 * Door configuration; it holds only the door's identifiers.
 */
package proxy.honeywell.security.isom.doors;

public class DoorConfig {
    private DoorIdentifiers identifiers;

    public DoorIdentifiers getidentifiers() {
        return identifiers;
    }
}
