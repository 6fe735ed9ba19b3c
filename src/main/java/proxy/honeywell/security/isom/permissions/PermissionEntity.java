/*
 * Permission entity whose config supplies a credential's permission name.
 */
package proxy.honeywell.security.isom.permissions;

public class PermissionEntity {
    private PermissionConfig config;

    public PermissionConfig getconfig() {
        return config;
    }
}
