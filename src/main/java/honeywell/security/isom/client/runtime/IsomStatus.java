/*
 * An immutable status value: all five fields are final and set once by the constructor. The client
 * codes share the statuscode field with HTTP codes.
 */
package honeywell.security.isom.client.runtime;

/**
 * The HTTP status, or one of the client codes below when no HTTP answer came.
 */
public class IsomStatus<T, U> implements IIsomStatus<T, U> {
    /**
     * NO_RESPONSE is 0 and the others are above 999, so none of them falls in the HTTP range of
     * 100 to 599.
     */
    public static final int NO_RESPONSE = 0, CONNECTION_FAILED = 1001, TIMED_OUT = 1004, SECURE_CHANNEL_FAILED = 1009;

    private final int statuscode;
    private final String statusCodeReason;
    private final T responseFromClient;
    private final U responseData;
    private final String rawResponseData;

    /**
     * Every object argument may be null; MpcExecutor's failure status passes null for client
     * response, data and raw text.
     */
    public IsomStatus(int statuscode, String statusCodeReason, T responseFromClient, U responseData, String rawResponseData) {
        this.statuscode = statuscode;
        this.statusCodeReason = statusCodeReason;
        this.responseFromClient = responseFromClient;
        this.responseData = responseData;
        this.rawResponseData = rawResponseData;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public String getStatusCodeReason() {
        return statusCodeReason;
    }

    public T getResponseFromClient() {
        return responseFromClient;
    }

    public U getResponseData() {
        return responseData;
    }

    public String getRawResponseData() {
        return rawResponseData;
    }
}
