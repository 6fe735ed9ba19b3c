/*
 * Acknowledgement record for an event: when it happened, its comment and its source, with the time
 * kept as an unparsed string.
 */
package proxy.honeywell.security.isom.eventstreams;

public class AckDetails {
    private String timeStamp;
    private String comment;
    private String ackSourceName;

    public String gettimeStamp() {
        return timeStamp;
    }

    public String getcomment() {
        return comment;
    }

    public String getackSourceName() {
        return ackSourceName;
    }
}
