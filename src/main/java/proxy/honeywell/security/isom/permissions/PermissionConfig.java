/*
 * Permission identifiers and type; the permission mapper takes the role name and code from the
 * identifiers.
 */
package proxy.honeywell.security.isom.permissions;

public class PermissionConfig {
    private PermissionIdentifiers identifiers;
    private PermissionType type;

    public PermissionIdentifiers getidentifiers() {
        return identifiers;
    }

    public PermissionType gettype() {
        return type;
    }
}
