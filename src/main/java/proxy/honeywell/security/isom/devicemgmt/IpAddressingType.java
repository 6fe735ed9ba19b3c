/*
 * IP addressing mode, DHCP or Static, matched by exact constant name.
 */
package proxy.honeywell.security.isom.devicemgmt;

public enum IpAddressingType {
    DHCP,
    Static
}
