/*
 * A permission identified only by its name string.
 */
package com.honeywell.model.entities;

public class Permission
{
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
