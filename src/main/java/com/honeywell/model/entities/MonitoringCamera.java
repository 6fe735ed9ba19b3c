/*
 * Named camera entry whose only own field is its CameraStatus.
 */
package com.honeywell.model.entities;

import com.honeywell.model.base.NamedEntity;
import com.honeywell.model.details.CameraStatus;

/**
 * A camera watching a door.
 */
public class MonitoringCamera extends NamedEntity
{
    private CameraStatus state;

    public void setState(CameraStatus state) {
        this.state = state;
    }
}
