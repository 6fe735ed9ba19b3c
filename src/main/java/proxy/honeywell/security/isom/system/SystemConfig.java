/*
 * System settings with identifiers plus two sections handled by custom converters: expand, holding
 * related entities, and extension, holding named data. The static helper classes beside it read
 * typed values out of both sections.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

public class SystemConfig {
    private SystemIdentifiers identifiers;
    /**
     * expand is read through ExpansionJsonConverter rather than plain reflection, and callers pass
     * the target type when they read a relation.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * extension uses its own converter, so entries are picked later by name and class.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public SystemIdentifiers getidentifiers() {
        return identifiers;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }
}
