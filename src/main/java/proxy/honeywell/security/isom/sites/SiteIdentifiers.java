/*
 * Site identifiers holding a location, which the account report maps into its summary.
 */
package proxy.honeywell.security.isom.sites;

import proxy.honeywell.security.isom.IsomLocation;

public class SiteIdentifiers {
    private IsomLocation location;

    public IsomLocation getlocation() {
        return location;
    }
}
