/*
 * Site position: an Address plus latitude and longitude doubles, which read 0.0 if they are never
 * set.
 */
package com.honeywell.model.details;

public class SiteLocation
{
    private Address address;
    private double latitude;
    private double longitude;

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
