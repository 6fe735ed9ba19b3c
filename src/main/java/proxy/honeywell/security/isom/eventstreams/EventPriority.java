/*
 * Event priorities, which Gson matches by constant name; Notice is the only one.
 */
package proxy.honeywell.security.isom.eventstreams;

public enum EventPriority {
    Notice
}
