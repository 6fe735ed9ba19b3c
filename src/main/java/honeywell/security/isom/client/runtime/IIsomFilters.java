/*
 * Implemented by DataFilter; send appends a non-empty result after "?".
 */
package honeywell.security.isom.client.runtime;

/**
 * The query string of a request: "" or k=v&k2=v2, already URL-encoded.
 */
public interface IIsomFilters {
    String toQueryString();
}
