/*
 * Omit action for a device; unOmit is the only one defined.
 */
package proxy.honeywell.security.isom.devices;

public enum DeviceOmitType {
    unOmit
}
