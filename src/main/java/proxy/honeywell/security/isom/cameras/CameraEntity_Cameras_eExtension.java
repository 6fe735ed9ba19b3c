/*
 * Typed accessors over a camera's expanded relations, each forwarding to IsomExpansion.find with
 * the camera's expand. Only the declared element type differs between them. The relation key and
 * the matching Type come from the caller and are not checked against each other.
 */
package proxy.honeywell.security.isom.cameras;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.recorders.RecorderEntity;

/**
 * Reads the relation named by the caller from the CameraEntity's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class CameraEntity_Cameras_eExtension {
    public static ArrayList<RecorderEntity> GetExpandAttributeForCameraRecordedByRecorder(CameraEntity cameraEntity, String relation, Type type) {
        return IsomExpansion.find(cameraEntity.getExpand(), relation, type);
    }

    public static ArrayList<DoorEntity> GetExpandAttributeForCameraMonitorsDoor(CameraEntity cameraEntity, String relation, Type type) {
        return IsomExpansion.find(cameraEntity.getExpand(), relation, type);
    }
}
