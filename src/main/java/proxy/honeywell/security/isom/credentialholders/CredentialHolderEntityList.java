/*
 * Wrapper for an "entity" array of credential holders; it is null when the key is absent.
 */
package proxy.honeywell.security.isom.credentialholders;

import java.util.ArrayList;

public class CredentialHolderEntityList {
    private ArrayList<CredentialHolderEntity> entity;

    public ArrayList<CredentialHolderEntity> getentity() {
        return entity;
    }
}
