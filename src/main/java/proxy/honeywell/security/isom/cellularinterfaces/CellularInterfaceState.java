/*
 * Cellular interface state: the registration state plus signal data, each null when its key is
 * absent.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

public class CellularInterfaceState {
    private CellularInterfaceRegistrationState regState;
    private CellularInterfaceCommState commState;

    public CellularInterfaceRegistrationState getregState() {
        return regState;
    }

    public CellularInterfaceCommState getcommState() {
        return commState;
    }
}
