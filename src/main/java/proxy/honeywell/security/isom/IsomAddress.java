/*
 * Read-only postal address with six string fields, lower-case getters and no setters or
 * constructor. Outside code can fill the fields only by reflection, as Gson does, and each stays
 * null when its key is absent.
 */
package proxy.honeywell.security.isom;

public class IsomAddress {
    private String addressLine1;
    private String city;
    private String pinCode;
    private String state;
    private String region;
    private String street;

    public String getaddressLine1() {
        return addressLine1;
    }

    public String getcity() {
        return city;
    }

    public String getpinCode() {
        return pinCode;
    }

    public String getstate() {
        return state;
    }

    public String getregion() {
        return region;
    }

    public String getstreet() {
        return street;
    }
}
