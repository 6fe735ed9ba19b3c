/*
 * Credential holder configuration: identifying and contact details plus validity options from
 * usermgmt.
 */
package proxy.honeywell.security.isom.credentialholders;

import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

public class CredentialHolderConfig {
    private CredentialHolderIdentifiers identifiers;
    private ValidityOptions validity;

    public CredentialHolderIdentifiers getidentifiers() {
        return identifiers;
    }

    public ValidityOptions getvalidity() {
        return validity;
    }
}
