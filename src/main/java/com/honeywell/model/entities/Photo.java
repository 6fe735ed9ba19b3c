/*
 * data can only be written, through setData, and name can only be read, through getName.
 */
package com.honeywell.model.entities;

/**
 * A credential holder's thumbnail. Nothing sets the name, so it stays null.
 */
public class Photo
{
    private String name;
    private String data;

    public String getName() {
        return name;
    }

    public void setData(String data) {
        this.data = data;
    }
}
