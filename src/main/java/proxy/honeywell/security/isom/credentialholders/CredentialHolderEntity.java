/*
 * A credential holder as it is sent on the wire: its configuration plus an optional "expand"
 * object, read through CredentialHolderEntity_IsomCredentialHolders_eExtension. It has no state
 * field.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

public class CredentialHolderEntity {
    private CredentialHolderConfig config;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CredentialHolderConfig getconfig() {
        return config;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
