/*
 * In send's results, data is set only on 2xx and the client response only otherwise. Raw text is
 * kept whenever a body arrived.
 */
package honeywell.security.isom.client.runtime;

/**
 * Outcome of one proxy call: T is the panel's or client's status object, U the response body type.
 */
public interface IIsomStatus<T, U> {
    int getStatuscode();

    String getStatusCodeReason();

    T getResponseFromClient();

    U getResponseData();

    String getRawResponseData();
}
