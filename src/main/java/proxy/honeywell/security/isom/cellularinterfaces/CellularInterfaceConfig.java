/*
 * Cellular interface configuration: sub-type ids, a channel number and an optional "expand"
 * object, which is read through CellularInterfaceConfig_CellularInterfaces_eExtension.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

import java.util.ArrayList;

public class CellularInterfaceConfig {
    /**
     * Gson matches this field by its exact name, so the JSON key includes the leading underscore.
     */
    private ArrayList<String> _subType_id;
    /**
     * Primitive int, so an absent key reads as 0.
     */
    private int channelNumber;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<String> get_subType_id() {
        return _subType_id;
    }

    public int getchannelNumber() {
        return channelNumber;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
