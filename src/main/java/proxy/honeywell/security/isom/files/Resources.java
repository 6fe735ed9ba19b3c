/*
 * Maps resource names to integer codes. Gson reads and writes each constant by its @SerializedName
 * string, while getValue returns the code given to the constructor. The codes are not in
 * declaration order (config is 4 while info is 10051), so ordinal() cannot stand in for getValue.
 */
package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.SerializedName;

public enum Resources {
    @SerializedName("supportedOperations")
    supportedOperations(1010),
    @SerializedName("supportedRelations")
    supportedRelations(1011),
    @SerializedName("supportedEvents")
    supportedEvents(1012),
    @SerializedName("supportedCapabilities")
    supportedCapabilities(1013),
    @SerializedName("fullEntity")
    fullEntity(10050),
    @SerializedName("info")
    info(10051),
    @SerializedName("config")
    config(4),
    @SerializedName("identifiers")
    identifiers(10091),
    @SerializedName("relations")
    relations(10111),
    @SerializedName("size")
    size(10131),
    /**
     * The JSON text and the constant name differ here, so "v0/data" maps to v0_s_data. Renaming a
     * constant leaves its wire form unchanged, because only the annotation string is used.
     */
    @SerializedName("v0/data")
    v0_s_data(64),
    @SerializedName("v0/data/ i ")
    v0_s_data_s__i_(67),
    @SerializedName("data")
    data(66),
    @SerializedName("data/ i ")
    data_s__i_(65),
    @SerializedName("connections")
    connections(10401),
    @SerializedName("connections/ i /state")
    connections_s__i__s_state(10403),
    @SerializedName("connections/ i /upload")
    connections_s__i__s_upload(10404),
    @SerializedName("connections/ i /download")
    connections_s__i__s_download(10405),
    @SerializedName("connections/ i /sync")
    connections_s__i__s_sync(10406),
    @SerializedName("Max Resources")
    Max_Resources(1073741824)
    ;

    private int value;

    Resources(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
