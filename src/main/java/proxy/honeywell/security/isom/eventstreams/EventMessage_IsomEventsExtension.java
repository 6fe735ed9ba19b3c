/*
 * Static helper that pulls a message's event-detail extension out by name, so callers get typed
 * credential, status and clip data.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExtension;

/**
 * Reads the named extension of the EventMessage; null when it is absent.
 */
public class EventMessage_IsomEventsExtension {
    /**
     * eventMessage must be non-null, because its getExtension is called directly.
     */
    public static IsomEventDetailExtension GetExtensionDataOnIsomEventDetailExtension(EventMessage eventMessage, String name) {
        return IsomExtension.find(eventMessage.getExtension(), name, IsomEventDetailExtension.class);
    }
}
