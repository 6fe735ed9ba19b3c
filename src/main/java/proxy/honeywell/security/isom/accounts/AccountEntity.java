/*
 * An account as it is sent on the wire: its configuration plus an optional "expand" object, whose
 * related entities are read through AccountEntity_IsomAccounts_eExtension.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

public class AccountEntity {
    private AccountConfig config;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public AccountConfig getconfig() {
        return config;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
