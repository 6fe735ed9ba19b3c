/*
 * A recorder identified only by its id string.
 */
package com.honeywell.model.entities;

public class Recorder
{
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
