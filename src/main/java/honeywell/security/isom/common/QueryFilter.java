/*
 * Turns an ordered map into a k=v query string joined by &, for DataFilter. setQueryFiler stores
 * the map by reference, together with whether it is already encoded.
 */
package honeywell.security.isom.common;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters in map order; keys and values are URL-encoded unless marked as encoded already.
 */
public class QueryFilter {
    private LinkedHashMap<String, String> query;
    private boolean encoded;

    public void setQueryFiler(LinkedHashMap<String, String> query, boolean encoded) {
        this.query = query;
        this.encoded = encoded;
    }

    String toQueryString() {
        StringBuilder sb = new StringBuilder();
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                // Example: {q: "a b", n: "1"} unencoded gives q=a+b&n=1; an empty or null map
                // gives an empty string.
                sb.append(sb.length() == 0 ? "" : "&").append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            }
        }
        return sb.toString();
    }

    private String encode(String s) {
        return encoded ? s : URLEncoder.encode(String.valueOf(s), StandardCharsets.UTF_8);
    }
}
