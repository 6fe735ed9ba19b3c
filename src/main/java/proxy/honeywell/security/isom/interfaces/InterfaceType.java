/*
 * Interface kinds, which Gson matches by constant name; only WiFi is defined.
 */
package proxy.honeywell.security.isom.interfaces;

public enum InterfaceType {
    WiFi
}
