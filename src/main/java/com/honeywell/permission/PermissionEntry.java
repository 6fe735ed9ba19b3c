/*
 * BaseEntity subtype pairing a role's name and code strings with a PermissionType value; the three
 * setters are independent, and any field left unset stays null.
 */
package com.honeywell.permission;

import com.honeywell.model.base.BaseEntity;

import proxy.honeywell.security.isom.permissions.PermissionType;

public class PermissionEntry extends BaseEntity
{
    private String roleName; 
    private String roleCode;
    private PermissionType permissionType;
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setPermissionType(PermissionType permissionType) {
        this.permissionType = permissionType;
    }
}
