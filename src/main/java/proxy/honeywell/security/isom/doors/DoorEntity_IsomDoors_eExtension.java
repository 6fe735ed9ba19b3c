/*
 * Typed accessors over a door's expanded relations. Each forwards to IsomExpansion.find with the
 * door's expand and differs only in its declared element type. The relation key comes from the
 * caller and is not fixed by the method name, so any key can be read through any of these methods.
 * The Type passed in must match the declared list.
 */
package proxy.honeywell.security.isom.doors;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.outputs.OutputEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;

/**
 * Reads the relation named by the caller from the DoorEntity's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class DoorEntity_IsomDoors_eExtension {
    public static ArrayList<OutputEntity> GetExpandAttributeForDoorLatchIsOutput(DoorEntity doorEntity, String relation, Type type) {
        return IsomExpansion.find(doorEntity.getExpand(), relation, type);
    }

    public static ArrayList<PeripheralEntity> GetExpandAttributeForDeviceAssignedToPeripheral(DoorEntity doorEntity, String relation, Type type) {
        return IsomExpansion.find(doorEntity.getExpand(), relation, type);
    }

    public static ArrayList<CameraEntity> GetExpandAttributeForDoorMonitoredByCamera(DoorEntity doorEntity, String relation, Type type) {
        return IsomExpansion.find(doorEntity.getExpand(), relation, type);
    }
}
