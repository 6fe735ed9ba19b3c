/*
 * Maps each kind of expanded relation to the class of its elements. EntityTypeResolver reads that
 * class to build the list type a relation is read into. A caller picks a constant by the relation
 * it reads, and the constant's name is not always the same as its class's name.
 */
package com.dorderix.types;

import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.cameras.CameraConfig;
import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentials.CredentialEntity;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.files.FileEntity;
import proxy.honeywell.security.isom.outputs.OutputEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;
import proxy.honeywell.security.isom.permissions.PermissionEntity;
import proxy.honeywell.security.isom.recorders.RecorderEntity;
import proxy.honeywell.security.isom.sites.SiteEntity;

/**
 * What an expanded relation holds, each kind with the element class its callers read. The names
 * are the callers': RECORD_ENTITY holds recorders, PERMISSION_CONFIG permission entities and
 * SYSTEM_CONFIG the accounts a system is owned by.
 */
public enum EntityKind {
    FILE_ENTITY(FileEntity.class),
    CREDENTIAL_HOLDER_ENTITY(CredentialHolderEntity.class),
    ACCOUNT_ENTITY(AccountEntity.class),
    SITE_ENTITY(SiteEntity.class),
    OUTPUT_ENTITY(OutputEntity.class),
    CAMERA_ENTITY(CameraEntity.class),
    DOOR_ENTITY(DoorEntity.class),
    /**
     * The spellings PERIPHERAl_ENTITY and PERIPHERAl_CONFIG are the constants' real names, so
     * callers must use them exactly as written.
     */
    PERIPHERAl_ENTITY(PeripheralEntity.class),
    RECORD_ENTITY(RecorderEntity.class),
    CAMERA_CONFIG(CameraConfig.class),
    CREDENTIAL_ENTITY(CredentialEntity.class),
    PERMISSION_CONFIG(PermissionEntity.class),
    SYSTEM_CONFIG(AccountConfig.class),
    PERIPHERAl_CONFIG(PeripheralConfig.class);

    /**
     * The field is package-private so that EntityTypeResolver, in the same package, can read it
     * directly; each constant's constructor sets it once.
     */
    final Class<?> element;

    EntityKind(Class<?> element) {
        this.element = element;
    }
}
