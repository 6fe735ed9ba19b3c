/*
 * The single value SECURE_HTTP, which MpcExecutor passes on each dispatch.
 */
package honeywell.security.isom.client.runtime;

public enum TransportProtocol {
    SECURE_HTTP
}
