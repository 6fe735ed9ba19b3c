/*
 * An address plus coordinates. Latitude and longitude are primitive doubles, so a missing key
 * reads as 0.0, the same as a real zero.
 */
package proxy.honeywell.security.isom;

public class IsomLocation {
    private IsomAddress address;
    private double latitude;
    private double longitude;

    public IsomAddress getaddress() {
        return address;
    }

    public double getlatitude() {
        return latitude;
    }

    public double getlongitude() {
        return longitude;
    }
}
