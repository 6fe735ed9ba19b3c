/*
 * Communication status with exactly two values, normal and fail, written in lower case.
 */
package proxy.honeywell.security.isom;

public enum CommState {
    normal,
    fail
}
