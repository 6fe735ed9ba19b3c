/*
 * Entity kinds for events and related entities: Door and Camera.
 */
package proxy.honeywell.security.isom.eventstreams;

public enum IsomEntityType {
    Door, Camera
}
