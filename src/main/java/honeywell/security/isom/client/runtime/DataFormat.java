/*
 * The only data format value; MpcExecutor passes JSON with each request.
 */
package honeywell.security.isom.client.runtime;

public enum DataFormat {
    JSON
}
