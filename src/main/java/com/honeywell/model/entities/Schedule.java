/*
 * Camera entry under an account: its CameraStatus, a list of recorders and a list of monitored
 * doors, on top of NamedEntity's fields.
 */
package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;
import com.honeywell.model.details.CameraStatus;

import java.util.ArrayList;

/**
 * A camera owned by an account, with its recorders and the doors it watches.
 */
public class Schedule extends NamedEntity
{
    private CameraStatus state;
    private ArrayList<Recorder> recorders;
    /**
     * Each MonitoredDoor nests its own DoorStatus, Peripheral and Output, so this list reaches the
     * door side of the link.
     */
    private ArrayList<MonitoredDoor> monitoredDoors;

    public void setState(CameraStatus state) {
        this.state = state;
    }

    public void setRecorders(ArrayList<Recorder> recorders) {
        this.recorders = recorders;
    }

    public void setMonitoredDoors(ArrayList<MonitoredDoor> monitoredDoors) {
        this.monitoredDoors = monitoredDoors;
    }
}
