/*
 * Site settings; only the identifiers with their location are kept.
 */
package proxy.honeywell.security.isom.sites;

public class SiteConfig {
    private SiteIdentifiers identifiers;

    public SiteIdentifiers getidentifiers() {
        return identifiers;
    }
}
