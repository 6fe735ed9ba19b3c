/*
 * Holds no fields, so reading JSON into it keeps none of the members.
 */
package proxy.honeywell.security.isom;

public class ConnectionDetailList {
}
