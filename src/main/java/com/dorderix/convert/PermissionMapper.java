/*
 * Maps a permission config list response onto a caller-supplied PermissionEntry and returns that
 * object. Status fields are always copied. On code 200, only the first permission in the list is
 * read, giving the role name and code from its identifiers, plus the permission type.
 */
package com.dorderix.convert;

import honeywell.security.isom.client.runtime.IIsomStatus;

import com.honeywell.permission.PermissionEntry;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.permissions.PermissionConfig;
import proxy.honeywell.security.isom.permissions.PermissionConfigList;
import proxy.honeywell.security.isom.permissions.PermissionIdentifiers;

/**
 * It is used to convert object to PermissionEntry object.
 */
public class PermissionMapper {

    public PermissionEntry convert(IIsomStatus<ResponseStatus, PermissionConfigList> isomStatus, PermissionEntry permissionEntry) {
        permissionEntry.setStatusCode(isomStatus.getStatuscode());
        permissionEntry.setStatusCodeReason(isomStatus.getStatusCodeReason());
        if(isomStatus.getResponseFromClient() != null) {
            permissionEntry.setClientStatusString(isomStatus.getResponseFromClient().getstatusString());
        }
        if (isomStatus.getStatuscode() == 200) {
            // Only element 0 is used, so the response list must hold at least one permission; any
            // further entries are ignored.
            PermissionConfig permissionConfig = isomStatus.getResponseData().getpermission().get(0);
            PermissionIdentifiers permissionIdentifiers = permissionConfig.getidentifiers();
            // Missing identifiers skip the role name and code, but the permission type below is
            // still set.
            if(permissionIdentifiers !=null) {
                permissionEntry.setRoleName(permissionIdentifiers.getname());
                permissionEntry.setRoleCode(permissionIdentifiers.getid());
            }
            permissionEntry.setPermissionType(isomStatus.getResponseData().getpermission().get(0).gettype());
        }
        return permissionEntry;
    }
}
