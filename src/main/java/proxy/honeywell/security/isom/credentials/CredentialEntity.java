/*
 * A credential as it is sent on the wire: its configuration, its state and an optional "expand"
 * object, whose related permissions are read through CredentialEntity_IsomCredentials_eExtension.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

public class CredentialEntity {
    private CredentialConfig config;
    /**
     * The state holds only the enable flag.
     */
    private CredentialState state;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CredentialConfig getconfig() {
        return config;
    }

    public CredentialState getstate() {
        return state;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
