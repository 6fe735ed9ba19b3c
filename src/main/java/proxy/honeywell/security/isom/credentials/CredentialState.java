/*
 * Credential state whose enable flag is wrapped under "state". The value is a boxed Boolean, so it
 * is null when absent.
 */
package proxy.honeywell.security.isom.credentials;

import proxy.honeywell.security.isom.IsomState;

public class CredentialState {
    private IsomState<Boolean> enableState;

    public IsomState<Boolean> getenableState() {
        return enableState;
    }
}
