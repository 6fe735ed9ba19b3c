/*
 * Relation kinds a clip can have; ClipAssociatedWithCamera is the only one.
 */
package proxy.honeywell.security.isom.clips;

public enum ClipRelationType {
    ClipAssociatedWithCamera
}
