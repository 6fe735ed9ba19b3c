/*
 * Identifying strings of a camera: id, name and description, each null when its key is absent.
 */
package proxy.honeywell.security.isom.cameras;

public class CameraIdentifiers {
    private String id;
    private String name;
    private String description;

    public String getid() {
        return id;
    }

    public String getname() {
        return name;
    }

    public String getdescription() {
        return description;
    }
}
