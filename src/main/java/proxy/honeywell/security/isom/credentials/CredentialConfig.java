/*
 * Credential configuration: its authentication factor and its identifiers, each null when its key
 * is absent.
 */
package proxy.honeywell.security.isom.credentials;

public class CredentialConfig {
    private CredentialAuthFactor authFactor;
    private CredentialIdentifiers identifiers;

    public CredentialAuthFactor getauthFactor() {
        return authFactor;
    }

    public CredentialIdentifiers getidentifiers() {
        return identifiers;
    }
}
