/*
 * Door trouble flags. doorForcedOpen is the only one, and it is normal, trouble or null.
 */
package proxy.honeywell.security.isom.doors;

import proxy.honeywell.security.isom.TroubleState;

public class DoorTroubles {
    private TroubleState doorForcedOpen;

    public TroubleState getdoorForcedOpen() {
        return doorForcedOpen;
    }
}
