/*
 * Permissions of a reply; the mapper test reads only the first entry.
 */
package proxy.honeywell.security.isom.permissions;

import java.util.ArrayList;

public class PermissionConfigList {
    private ArrayList<PermissionConfig> permission;

    public ArrayList<PermissionConfig> getpermission() {
        return permission;
    }
}
