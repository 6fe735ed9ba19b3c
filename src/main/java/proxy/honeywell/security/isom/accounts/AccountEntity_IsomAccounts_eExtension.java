/*
 * Typed accessors over an account's expanded relations. Every method forwards to
 * IsomExpansion.find with the same entity's expand and differs only in the element type of its
 * declared return. The caller passes both the relation key and a Type, such as new
 * TypeToken<ArrayList<SiteEntity>>(){}.getType() for GetExpandAttributeForAccountOwnsSite. Nothing
 * here checks that the Type matches the declared list, so the caller must keep the two consistent.
 */
package proxy.honeywell.security.isom.accounts;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.sites.SiteEntity;

/**
 * Reads the relation named by the caller from the AccountEntity's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class AccountEntity_IsomAccounts_eExtension {
    /**
     * accountEntity must be non-null; whatever getExpand() returns, null included, is passed on to
     * find unchanged.
     */
    public static ArrayList<CredentialHolderEntity> GetExpandAttributeForAccountOwnedByCredentialHolder(AccountEntity accountEntity, String relation, Type type) {
        return IsomExpansion.find(accountEntity.getExpand(), relation, type);
    }

    /**
     * The element type is AccountEntity itself, so an account's expand can hold further accounts.
     */
    public static ArrayList<AccountEntity> GetExpandAttributeForAccountOwnsAccount(AccountEntity accountEntity, String relation, Type type) {
        return IsomExpansion.find(accountEntity.getExpand(), relation, type);
    }

    public static ArrayList<SiteEntity> GetExpandAttributeForAccountOwnsSite(AccountEntity accountEntity, String relation, Type type) {
        return IsomExpansion.find(accountEntity.getExpand(), relation, type);
    }

    public static ArrayList<CameraEntity> GetExpandAttributeForAccountOwnsCamera(AccountEntity accountEntity, String relation, Type type) {
        return IsomExpansion.find(accountEntity.getExpand(), relation, type);
    }

    public static ArrayList<DoorEntity> GetExpandAttributeForAccountOwnsDoor(AccountEntity accountEntity, String relation, Type type) {
        return IsomExpansion.find(accountEntity.getExpand(), relation, type);
    }
}
