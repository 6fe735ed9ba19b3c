/*
 * Typed reader for the account relation in a system config's expand section.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accounts.AccountConfig;

/**
 * Reads the relation named by the caller from the SystemConfig's expand with the list type given:
 * null when the relation is absent, an empty list when it is [].
 */
public class SystemConfig_IsomSystem_eExtension {
    /**
     * The result is declared as ArrayList<AccountConfig>, so pass a Type for that list, such as a
     * Gson TypeToken of ArrayList<AccountConfig>.
     */
    public static ArrayList<AccountConfig> GetExpandAttributeForSystemOwnedByAccount(SystemConfig systemConfig, String relation, Type type) {
        return IsomExpansion.find(systemConfig.getExpand(), relation, type);
    }
}
