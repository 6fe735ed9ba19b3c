/*
 * Empty type; instances carry no relation data.
 */
package proxy.honeywell.security.isom.recordprofiles;

public class RecordProfileRelation {
}
