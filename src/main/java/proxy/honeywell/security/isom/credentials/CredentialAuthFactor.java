/*
 * Authentication factor data, holding only a card value as a string.
 */
package proxy.honeywell.security.isom.credentials;

public class CredentialAuthFactor {
    private String card;

    public String getcard() {
        return card;
    }
}
