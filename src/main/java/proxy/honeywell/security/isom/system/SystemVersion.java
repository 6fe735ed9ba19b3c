/*
 * Empty type; version data read into it is not kept.
 */
package proxy.honeywell.security.isom.system;

public class SystemVersion {
}
