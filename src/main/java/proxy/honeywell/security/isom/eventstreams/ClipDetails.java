/*
 * Reference to a clip: its id and a url string.
 */
package proxy.honeywell.security.isom.eventstreams;

public class ClipDetails {
    private String id;
    private String url;

    public String getid() {
        return id;
    }

    public String geturl() {
        return url;
    }
}
