/*
 * Peripheral entity; the door mapper reads the comm state from its state.
 */
package proxy.honeywell.security.isom.peripheral;

public class PeripheralEntity {
    private PeripheralState state;

    public PeripheralState getstate() {
        return state;
    }
}
