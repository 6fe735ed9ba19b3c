/*
 * Gson writes and reads each constant as the MIME string in its @SerializedName.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

public enum IsomDataFormats {
    @SerializedName("application/json")
    application_s_json,
    @SerializedName("application/octet-stream")
    application_s_octet_h_stream
}
