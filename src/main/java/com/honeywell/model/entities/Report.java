/*
 * Door entry under an account: status, peripheral, the cameras watching it and its latch output,
 * on top of NamedEntity's fields.
 */
package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;
import com.honeywell.model.details.DoorStatus;

import java.util.ArrayList;

/**
 * A door owned by an account, with its peripheral, the cameras watching it and its latch output.
 */
public class Report extends NamedEntity
{
    private DoorStatus status;
    private Peripheral peripheral;
    /**
     * The setter stores the caller's list reference, so later changes to that list show up here.
     */
    private ArrayList<MonitoringCamera> monitoringCameras;
    private Output output;

    public void setStatus(DoorStatus status) {
        this.status = status;
    }

    public void setPeripheral(Peripheral peripheral) {
        this.peripheral = peripheral;
    }

    public void setMonitoringCameras(ArrayList<MonitoringCamera> monitoringCameras) {
        this.monitoringCameras = monitoringCameras;
    }

    public void setOutput(Output output) {
        this.output = output;
    }
}
