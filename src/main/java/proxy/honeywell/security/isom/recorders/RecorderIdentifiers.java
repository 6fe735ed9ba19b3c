/*
 * Recorder id, which the account report lists under recorders.
 */
package proxy.honeywell.security.isom.recorders;

public class RecorderIdentifiers {
    private String id;

    public String getid() {
        return id;
    }
}
