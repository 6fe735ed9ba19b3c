/*
 * Declares no constants, so any type value Gson reads becomes null.
 */
package proxy.honeywell.security.isom.permissions;

public enum PermissionType {
}
