/*
 * Empty type with nothing to read or set.
 */
package proxy.honeywell.security.isom.volumes;

public class VolumeRelation {
}
