/*
 * Id and name of a permission, read by the mappers as code and name.
 */
package proxy.honeywell.security.isom.permissions;

public class PermissionIdentifiers {
    private String id;
    private String name;

    public String getid() {
        return id;
    }

    public String getname() {
        return name;
    }
}
