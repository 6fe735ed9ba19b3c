/*
 * Gson fills this holder with the event messages of a reply; the list stays null when the reply
 * omits it.
 */
package proxy.honeywell.security.isom.eventstreams;

import java.util.ArrayList;

public class EventMessageList {
    private ArrayList<EventMessage> eventList;

    public ArrayList<EventMessage> geteventList() {
        return eventList;
    }
}
