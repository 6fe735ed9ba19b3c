/*
 * Site entity whose config leads to the location used in reports.
 */
package proxy.honeywell.security.isom.sites;

public class SiteEntity {
    private SiteConfig config;

    public SiteConfig getconfig() {
        return config;
    }
}
