/*
 * Holds one pulse-width value, kept as a string.
 */
package com.honeywell.model.entities;

/**
 * A door's latch output.
 */
public class Output
{
    private String pulseWidth;

    public void setPulseWidth(String pulseWidth) {
        this.pulseWidth = pulseWidth;
    }
}
