/*
 * Live door state: an id, the latch and door-sense readings wrapped under "state", and the active
 * troubles.
 */
package proxy.honeywell.security.isom.doors;

import proxy.honeywell.security.isom.IsomState;

public class DoorState {
    private String id;
    /**
     * The latch and sense values are free strings, not enums, so nothing here checks them against
     * a set of allowed values.
     */
    private IsomState<String> latchState;
    private IsomState<String> doorSenseState;
    private DoorTroubles activeTroubles;

    public String getid() {
        return id;
    }

    public IsomState<String> getlatchState() {
        return latchState;
    }

    public IsomState<String> getdoorSenseState() {
        return doorSenseState;
    }

    public DoorTroubles getactiveTroubles() {
        return activeTroubles;
    }
}
