/*
 * A camera as it is sent on the wire: its configuration, its live state and an optional "expand"
 * object of related entities, which are read through CameraEntity_Cameras_eExtension.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

public class CameraEntity {
    private CameraConfig config;
    private CameraState state;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CameraConfig getconfig() {
        return config;
    }

    public CameraState getstate() {
        return state;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
