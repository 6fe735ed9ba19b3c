/*
 * Wrapper for an "entity" array of accounts; it is null when the key is absent.
 */
package proxy.honeywell.security.isom.accounts;

import java.util.ArrayList;

public class AccountEntityList {
    private ArrayList<AccountEntity> entity;

    public ArrayList<AccountEntity> getentity() {
        return entity;
    }
}
