/*
 * Names interface security modes. Gson writes each constant as its @SerializedName string, so
 * WPA_h_Personal appears as "WPA-Personal", while getValue returns its constructor code, 13.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.SerializedName;

public enum InterfaceSecMode {
    @SerializedName("open")
    open(11),
    @SerializedName("WEP")
    WEP(12),
    @SerializedName("WPA-Personal")
    WPA_h_Personal(13),
    @SerializedName("WPA2-Personal")
    WPA2_h_Personal(14),
    @SerializedName("Max InterfaceSecMode")
    Max_InterfaceSecMode(1073741824)
    ;

    private int value;

    InterfaceSecMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
