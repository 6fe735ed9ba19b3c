/*
 * A clip's id plus its uri, both kept as unparsed strings.
 */
package proxy.honeywell.security.isom.clips;

public class ClipIdentifiers {
    private String id;
    private String uri;

    public String getid() {
        return id;
    }

    public String geturi() {
        return uri;
    }
}
