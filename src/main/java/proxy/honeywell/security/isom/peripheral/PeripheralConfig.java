/*
 * Peripheral settings that callers read and write: identifiers, enable flag, versions and model
 * names. modelName has only a getter, while oldModelName and the vendor-id list have only setters,
 * so those values leave only through reflection-based serialization.
 */
package proxy.honeywell.security.isom.peripheral;

import java.util.ArrayList;

public class PeripheralConfig {
    private PeripheralIdentifiers identifiers;
    private boolean enable;
    private PeripheralVersion versions;
    private String modelName;
    private String oldModelName;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private ArrayList<String> _vendorName_id;

    public PeripheralIdentifiers getidentifiers() {
        return identifiers;
    }

    public void setidentifiers(PeripheralIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public boolean getenable() {
        return enable;
    }

    public void setenable(boolean enable) {
        this.enable = enable;
    }

    public PeripheralVersion getversions() {
        return versions;
    }

    public void setversions(PeripheralVersion versions) {
        this.versions = versions;
    }

    public String getmodelName() {
        return modelName;
    }

    public void setoldModelName(String oldModelName) {
        this.oldModelName = oldModelName;
    }

    public void set_vendorName_id(ArrayList<String> _vendorName_id) {
        this._vendorName_id = _vendorName_id;
    }
}
