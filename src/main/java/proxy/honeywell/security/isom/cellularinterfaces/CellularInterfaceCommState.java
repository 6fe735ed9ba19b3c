/*
 * Signal reading. rssi is a primitive long, so an absent key reads as 0.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

public class CellularInterfaceCommState {
    private long rssi;

    public long getrssi() {
        return rssi;
    }
}
