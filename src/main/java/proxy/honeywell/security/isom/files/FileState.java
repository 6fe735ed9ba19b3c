/*
 * Field-less type; whatever is read into it is dropped.
 */
package proxy.honeywell.security.isom.files;

public class FileState {
}
