/*
 * Enum without constants; every value read for it becomes null.
 */
package proxy.honeywell.security.isom.volumes;

public enum VolumeType {
}
