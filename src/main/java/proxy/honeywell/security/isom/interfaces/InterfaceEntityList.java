/*
 * Has no fields, so it carries no interface entries.
 */
package proxy.honeywell.security.isom.interfaces;

public class InterfaceEntityList {
}
