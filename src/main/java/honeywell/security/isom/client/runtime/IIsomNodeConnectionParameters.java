package honeywell.security.isom.client.runtime;

import org.apache.http.client.HttpClient;

/**
 * Where the panel is ("host:port") and the client that reaches it.
 */
public interface IIsomNodeConnectionParameters {
    String getNodeAddress();

    HttpClient getHttpClient();
}
