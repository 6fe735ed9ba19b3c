/*
 * Holds a file's id, which callers set and nothing here reads.
 */
package proxy.honeywell.security.isom.files;

public class FileIdentifiers {
    private String id;

    public void setid(String id) {
        this.id = id;
    }
}
