/*
 * Account configuration: identifiers plus a supervision interval kept as a string, so its unit and
 * format are left to the caller.
 */
package proxy.honeywell.security.isom.accounts;

public class AccountConfig {
    private AccountIdentifiers identifiers;
    private String supervisionInterval;

    public AccountIdentifiers getidentifiers() {
        return identifiers;
    }

    public String getsupervisionInterval() {
        return supervisionInterval;
    }
}
