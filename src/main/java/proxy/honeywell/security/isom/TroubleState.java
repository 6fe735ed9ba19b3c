/*
 * Two-valued health flag used by the camera and door trouble fields: normal or trouble.
 */
package proxy.honeywell.security.isom;

public enum TroubleState {
    normal,
    trouble
}
