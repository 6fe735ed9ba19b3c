/*
 * Door state with call status: latch state, door sense and forced-open trouble as strings,
 * together with the door's id.
 */
package com.honeywell.model.details;

import com.honeywell.model.base.BaseEntity;

/**
 * The forced-open trouble is kept by its enum name.
 */
public class DoorStatus extends BaseEntity
{
    private String id;
    private String latchState;
    private String doorSense;
    private String forcedOpen;

    public void setId(String id) {
        this.id = id;
    }

    public void setLatchState(String latchState) {
        this.latchState = latchState;
    }

    public void setDoorSense(String doorSense) {
        this.doorSense = doorSense;
    }

    public void setForcedOpen(String forcedOpen) {
        this.forcedOpen = forcedOpen;
    }
}
