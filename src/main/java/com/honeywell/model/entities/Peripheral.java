/*
 * Holds a peripheral's communication state as the ISOM CommState type.
 */
package com.honeywell.model.entities;

import proxy.honeywell.security.isom.CommState;

public class Peripheral
{
    private CommState commState;

    public void setCommState(CommState commState) {
        this.commState = commState;
    }
}
