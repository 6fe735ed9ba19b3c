/*
 * Extra details read from an event's extension: a credential number, a name, a status and clip
 * details, which the event-log mapper regroups.
 */
package proxy.honeywell.security.isom.eventstreams;

import java.util.ArrayList;

public class IsomEventDetailExtension {
    /**
     * Boxed Long, so an absent credentialNumber stays null rather than 0.
     */
    private Long credentialNumber;
    private String name;
    private EventDetailStatus status;
    private ArrayList<ClipDetails> clipDetails;

    public Long getcredentialNumber() {
        return credentialNumber;
    }

    public String getname() {
        return name;
    }

    public EventDetailStatus getstatus() {
        return status;
    }

    public ArrayList<ClipDetails> getclipDetails() {
        return clipDetails;
    }
}
