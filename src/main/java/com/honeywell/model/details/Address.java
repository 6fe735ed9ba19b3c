/*
 * Postal address held as six independent strings; nothing links or validates them, and any of them
 * may stay null.
 */
package com.honeywell.model.details;

public class Address
{
    private String line1;
    private String street;
    private String city;
    private String state;
    private String region;
    /**
     * Kept as text, so leading zeros and letters in postal codes survive.
     */
    private String postalCode;

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
