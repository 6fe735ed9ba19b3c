/*
 * Named door entry holding its DoorStatus, the Peripheral it belongs to and its Output.
 */
package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;
import com.honeywell.model.details.DoorStatus;

/**
 * A door watched by a camera.
 */
public class MonitoredDoor extends NamedEntity
{
    /**
     * DoorStatus extends BaseEntity, so this state also carries call status fields.
     */
    private DoorStatus state;
    private Peripheral peripheral;
    private Output output;

    public void setState(DoorStatus state) {
        this.state = state;
    }

    public void setPeripheral(Peripheral peripheral) {
        this.peripheral = peripheral;
    }

    public void setOutput(Output output) {
        this.output = output;
    }
}
