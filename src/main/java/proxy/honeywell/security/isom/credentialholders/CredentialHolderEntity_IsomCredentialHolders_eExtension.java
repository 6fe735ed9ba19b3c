/*
 * Typed accessors over a credential holder's expanded relations, each forwarding to
 * IsomExpansion.find with the holder's expand. One returns file entities and the other credential
 * entities. The relation key and the matching list Type are passed in by the caller and are not
 * checked here.
 */
package proxy.honeywell.security.isom.credentialholders;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentials.CredentialEntity;
import proxy.honeywell.security.isom.files.FileEntity;

/**
 * Reads the relation named by the caller from the CredentialHolderEntity's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class CredentialHolderEntity_IsomCredentialHolders_eExtension {
    /**
     * The Type must describe ArrayList<FileEntity>, for example one built with a Gson TypeToken.
     */
    public static ArrayList<FileEntity> GetExpandAttributeForCredentialHolderRefersThumbnailPhotoFile(CredentialHolderEntity credentialHolderEntity, String relation, Type type) {
        return IsomExpansion.find(credentialHolderEntity.getExpand(), relation, type);
    }

    public static ArrayList<CredentialEntity> GetExpandAttributeForCredentialHolderAssignedCredential(CredentialHolderEntity credentialHolderEntity, String relation, Type type) {
        return IsomExpansion.find(credentialHolderEntity.getExpand(), relation, type);
    }
}
