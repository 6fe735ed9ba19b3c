/*
 * Status returned for a request: a text, an id, a numeric code and an "extension" object that
 * ExtensionJsonConverter turns into a list. statusString is the only field that has a setter.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

public class ResponseStatus {
    private String statusString;
    private String id;
    /**
     * Boxed Integer, so an absent code stays null rather than becoming 0.
     */
    private Integer statusCode;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public String getstatusString() {
        return statusString;
    }

    public void setstatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getid() {
        return id;
    }

    public Integer getstatusCode() {
        return statusCode;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }
}
