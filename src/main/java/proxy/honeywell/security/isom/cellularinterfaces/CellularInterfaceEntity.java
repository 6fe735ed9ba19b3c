/*
 * A cellular interface as it is sent on the wire: its configuration plus its state, with no expand
 * at this level.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

public class CellularInterfaceEntity {
    private CellularInterfaceConfig config;
    private CellularInterfaceState state;

    public CellularInterfaceConfig getconfig() {
        return config;
    }

    public CellularInterfaceState getstate() {
        return state;
    }
}
