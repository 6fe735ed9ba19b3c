/*
 * Declares no fields, so an instance carries no focus settings.
 */
package proxy.honeywell.security.isom.cameras;

public class FocusConfig {
}
