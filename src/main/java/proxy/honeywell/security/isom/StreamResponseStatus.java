/*
 * Extension payload that carries a stream URL and is read from a ResponseStatus extension by name.
 */
package proxy.honeywell.security.isom;

public class StreamResponseStatus {
    private String streamURL;

    public String getstreamURL() {
        return streamURL;
    }
}
