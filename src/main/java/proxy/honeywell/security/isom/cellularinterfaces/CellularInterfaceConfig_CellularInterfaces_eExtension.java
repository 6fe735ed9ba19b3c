/*
 * Typed accessor over the interface configuration's expanded relations, forwarding to
 * IsomExpansion.find with the configuration's own expand. Here the expand belongs to the
 * configuration, not to the entity.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

/**
 * Reads the relation named by the caller from the CellularInterfaceConfig's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class CellularInterfaceConfig_CellularInterfaces_eExtension {
    /**
     * cellularInterfaceConfig must be non-null, and the Type must describe
     * ArrayList<PeripheralConfig>.
     */
    public static ArrayList<PeripheralConfig> GetExpandAttributeForInterfaceOwnedByPeripheral(CellularInterfaceConfig cellularInterfaceConfig, String relation, Type type) {
        return IsomExpansion.find(cellularInterfaceConfig.getExpand(), relation, type);
    }
}
