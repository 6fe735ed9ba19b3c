/*
 * Door record with call status: its id, name and description, plus the door's status and its latch
 * output.
 */
package com.honeywell.model.common;

import com.honeywell.model.base.BaseEntity;
import com.honeywell.model.details.DoorStatus;
import com.honeywell.model.entities.Output;

public class DoorInfo extends BaseEntity
{
    private String id;
    private String name;
    private String description;
    /**
     * DoorStatus itself extends BaseEntity, so this state carries its own call status, separate
     * from this object's.
     */
    private DoorStatus state;
    private Output latchOutput;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setState(DoorStatus state) {
        this.state = state;
    }

    public void setLatchOutput(Output latchOutput) {
        this.latchOutput = latchOutput;
    }
}
