/*
 * Validity window as strings; the holder mapper turns validFrom into channelUrl and validTo into
 * channelStatus.
 */
package proxy.honeywell.security.isom.usermgmt;

public class ValidityOptions {
    private String validFrom;
    private String validTo;

    public String getvalidFrom() {
        return validFrom;
    }

    public String getvalidTo() {
        return validTo;
    }
}
