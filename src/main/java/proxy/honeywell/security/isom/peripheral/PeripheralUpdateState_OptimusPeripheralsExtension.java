/*
 * Typed reader for the peripheral update-state extension that carries a job status.
 */
package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExtension;

/**
 * Reads the named extension of the PeripheralUpdateState; null when it is absent.
 */
public class PeripheralUpdateState_OptimusPeripheralsExtension {
    /**
     * peripheralUpdateState must be non-null; its extension list is passed to IsomExtension.find
     * as it is.
     */
    public static OptimusPeripheralONDStatus GetExtensionDataOnOptimusPeripheralONDStatus(PeripheralUpdateState peripheralUpdateState, String name) {
        return IsomExtension.find(peripheralUpdateState.getExtension(), name, OptimusPeripheralONDStatus.class);
    }
}
