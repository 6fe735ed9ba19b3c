/*
 * Declares no constants, so Gson reads any value for it as null.
 */
package proxy.honeywell.security.isom.eventstreams;

public enum NotificationType {
}
