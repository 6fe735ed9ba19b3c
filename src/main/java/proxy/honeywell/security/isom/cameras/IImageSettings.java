/*
 * Package-private interface with no methods, so types outside this package cannot name it.
 */
package proxy.honeywell.security.isom.cameras;

interface IImageSettings {
}
