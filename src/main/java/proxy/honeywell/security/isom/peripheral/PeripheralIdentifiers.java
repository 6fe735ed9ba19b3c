/*
 * Identifies a peripheral by id, name and MAC address: id can be read and written, name only set,
 * MAC only read.
 */
package proxy.honeywell.security.isom.peripheral;

public class PeripheralIdentifiers {
    private String id;
    private String name;
    private String macAddress;

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getmacAddress() {
        return macAddress;
    }
}
