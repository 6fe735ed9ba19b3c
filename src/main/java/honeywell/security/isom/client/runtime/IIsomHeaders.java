/*
 * HeaderFactory returns this as a lambda; send applies each entry with setHeader.
 */
package honeywell.security.isom.client.runtime;

import java.util.Map;

/**
 * Each entry is sent as one HTTP header.
 */
public interface IIsomHeaders {
    Map<String, String> getHeaders();
}
