/*
 * Typed accessor over a clip's expanded relations, forwarding to IsomExpansion.find with the
 * clip's expand. The element type is CameraConfig, not CameraEntity, and the Type the caller
 * passes must match it.
 */
package proxy.honeywell.security.isom.clips;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraConfig;

/**
 * Reads the relation named by the caller from the ClipConfig's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class ClipConfig_Clips_eExtension {
    public static ArrayList<CameraConfig> GetExpandAttributeForClipAssociatedWithCamera(ClipConfig clipConfig, String relation, Type type) {
        return IsomExpansion.find(clipConfig.getExpand(), relation, type);
    }
}
