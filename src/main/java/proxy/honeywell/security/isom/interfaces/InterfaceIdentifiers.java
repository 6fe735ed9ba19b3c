/*
 * Holds an interface's id and name, which callers set and nothing here reads back.
 */
package proxy.honeywell.security.isom.interfaces;

public class InterfaceIdentifiers {
    private String id;
    private String name;

    public void setid(String id) {
        this.id = id;
    }

    public void setname(String name) {
        this.name = name;
    }
}
