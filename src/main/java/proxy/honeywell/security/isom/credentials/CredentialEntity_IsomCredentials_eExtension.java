/*
 * Typed accessor over a credential's expanded relations, forwarding to IsomExpansion.find with the
 * credential's expand. The relation key and Type the caller passes must both describe the
 * permission list.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.permissions.PermissionEntity;

/**
 * Reads the relation named by the caller from the CredentialEntity's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class CredentialEntity_IsomCredentials_eExtension {
    public static ArrayList<PermissionEntity> GetExpandAttributeForCredentialAssignedPermission(CredentialEntity credentialEntity, String relation, Type type) {
        return IsomExpansion.find(credentialEntity.getExpand(), relation, type);
    }
}
