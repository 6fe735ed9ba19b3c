/*
 * Holds the location of a site, set through its single setter and stored as given.
 */
package com.honeywell.model.entities;

import com.honeywell.model.details.SiteLocation;

/**
 * An account's site.
 */
public class Summary
{
    private SiteLocation location;

    public void setLocation(SiteLocation location) {
        this.location = location;
    }
}
