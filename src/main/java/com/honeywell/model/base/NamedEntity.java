/*
 * Base type that gives named model types an id, a name and a description; only the name has a
 * getter, so it is the one value that can be read back.
 */
package com.honeywell.model.base;

/**
 * The id, name and description shared by the mapped entities; the name is what they sort by.
 */
public class NamedEntity
{
    private String id;
    private String name;
    private String description;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
