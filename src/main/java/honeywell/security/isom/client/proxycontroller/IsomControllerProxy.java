/*
 * Base of the endpoint proxies. Each subclass method names an HTTP method, a path, an optional
 * body and a result type, and send does the work on the calling thread. Callers must check
 * getStatuscode before using data. A non-2xx answer or an I/O failure returns a status instead of
 * throwing.
 */
package honeywell.security.isom.client.proxycontroller;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.IsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.apache.http.HttpResponse;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

import proxy.honeywell.security.isom.ResponseStatus;

/**
 * Sends one JSON request over HTTPS to the panel named by the connection parameters, with their
 * client, and turns the answer or the failure into an IIsomStatus.
 */
abstract class IsomControllerProxy {
    private final IIsomNodeConnectionParameters connectionParameters;
    /**
     * One Gson per proxy both serialises bodies and parses answers; a Gson instance can be shared
     * across threads.
     */
    private final Gson gson = new Gson();

    IsomControllerProxy(IIsomNodeConnectionParameters connectionParameters, TransportProtocol transportProtocol, DataFormat format) {
        this.connectionParameters = connectionParameters;
    }

    /**
     * Form-encodes an id for use as one path segment: a space becomes +, / becomes %2F, and null
     * becomes the text null.
     */
    static String segment(String id) {
        return URLEncoder.encode(String.valueOf(id), StandardCharsets.UTF_8);
    }

    <U> IIsomStatus<ResponseStatus, U> send(String method, String path, Object body, IIsomHeaders headers, IIsomFilters filters, Class<U> dataType) {
        String query = filters == null ? "" : filters.toQueryString();
        String url = "https://" + connectionParameters.getNodeAddress() + path + (query.isEmpty() ? "" : "?" + query);
        // Any method other than GET or DELETE is sent as PUT.
        HttpRequestBase request = method.equals("GET") ? new HttpGet(url) : method.equals("DELETE") ? new HttpDelete(url) : new HttpPut(url);
        if (body != null) {
            ((HttpPut) request).setEntity(new ByteArrayEntity(gson.toJson(body).getBytes(StandardCharsets.UTF_8)));
        }
        request.setHeader("Content-Type", "application/json");
        request.setHeader("Accept", "application/json");
        if (headers != null && headers.getHeaders() != null) {
            for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
                // setHeader replaces an existing header of the same name, so a caller header can
                // override the JSON ones set above.
                request.setHeader(header.getKey(), header.getValue());
            }
        }
        try {
            HttpResponse response = connectionParameters.getHttpClient().execute(request);
            int code = response.getStatusLine().getStatusCode();
            String reason = response.getStatusLine().getReasonPhrase();
            // UTF-8 is used only when the response declares no charset; a response without a body
            // keeps raw null.
            String raw = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "UTF-8");
            // Integer division puts 200 to 299 in the success branch; for example, 204 with an
            // empty body gives null data.
            if (code / 100 == 2) {
                return new IsomStatus<ResponseStatus, U>(code, reason, null, parse(raw, dataType), raw);
            }
            ResponseStatus error = parse(raw, ResponseStatus.class);
            // An error body that is empty or not JSON falls back to a ResponseStatus carrying the
            // reason phrase.
            return new IsomStatus<ResponseStatus, U>(code, reason, error != null ? error : status(reason), null, raw);
        } catch (IOException e) {
            request.abort();
            // The checks run in this order. InterruptedIOException covers socket timeouts.
            // Anything else, such as a refused connection or an unknown host, counts as
            // CONNECTION_FAILED.
            int code = e instanceof NoHttpResponseException ? IsomStatus.NO_RESPONSE : e instanceof SSLException ? IsomStatus.SECURE_CHANNEL_FAILED
                    : e instanceof InterruptedIOException ? IsomStatus.TIMED_OUT : IsomStatus.CONNECTION_FAILED;
            return new IsomStatus<ResponseStatus, U>(code, e.getClass().getSimpleName(), status(e.getMessage()), null, null);
        }
    }

    private <X> X parse(String raw, Class<X> type) {
        try {
            // Blank or malformed text gives null rather than an exception, so callers see null
            // data with the status code intact.
            return raw == null || raw.trim().isEmpty() ? null : gson.fromJson(raw, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static ResponseStatus status(String statusString) {
        ResponseStatus status = new ResponseStatus();
        status.setstatusString(statusString);
        return status;
    }
}
