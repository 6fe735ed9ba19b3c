/*
 * Event detail status; Success is the only value defined.
 */
package proxy.honeywell.security.isom.eventstreams;

public enum EventDetailStatus {
    Success
}
