/*
 * Credential identifiers; only the id string.
 */
package proxy.honeywell.security.isom.credentials;

public class CredentialIdentifiers {
    private String id;

    public String getid() {
        return id;
    }
}
