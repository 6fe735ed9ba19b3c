/*
 * Typed lookup over a ResponseStatus's extensions. The name picks the entry, and
 * StreamResponseStatus.class fixes the type its data is read as.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExtension;

/**
 * Reads the named extension of the ResponseStatus; null when it is absent.
 */
public class ResponseStatus_IsomResponseStatusExtension {
    public static StreamResponseStatus GetExtensionDataOnStreamResponseStatus(ResponseStatus responseStatus, String name) {
        return IsomExtension.find(responseStatus.getExtension(), name, StreamResponseStatus.class);
    }
}
