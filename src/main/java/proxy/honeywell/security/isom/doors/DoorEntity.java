/*
 * A door as it is sent on the wire: its configuration, its live state and an optional "expand"
 * object, whose related outputs, peripherals and cameras are read through
 * DoorEntity_IsomDoors_eExtension.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

public class DoorEntity {
    private DoorConfig config;
    private DoorState state;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public DoorConfig getconfig() {
        return config;
    }

    public DoorState getstate() {
        return state;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
