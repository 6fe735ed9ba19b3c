/*
 * Peripheral state: the comm state wraps a list of CommState, and the door test expects 'fail'
 * from ['fail','normal'], plus an update state.
 */
package proxy.honeywell.security.isom.peripheral;

import java.util.ArrayList;

import proxy.honeywell.security.isom.CommState;
import proxy.honeywell.security.isom.IsomState;

public class PeripheralState {
    private IsomState<ArrayList<CommState>> commState;
    private PeripheralUpdateState updateState;

    public IsomState<ArrayList<CommState>> getcommState() {
        return commState;
    }

    public PeripheralUpdateState getupdateState() {
        return updateState;
    }
}
