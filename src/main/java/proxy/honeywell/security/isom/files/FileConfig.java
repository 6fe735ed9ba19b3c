/*
 * Settings for a file entity that callers build through setters only: flags, identifiers, access
 * format, type, size and checksum. With no getters, the values can be read back only by
 * reflection-based code such as Gson.
 */
package proxy.honeywell.security.isom.files;

import proxy.honeywell.security.isom.IsomDataFormats;

public class FileConfig {
    private boolean archive;
    private boolean readOnly;
    private FileIdentifiers identifiers;
    /**
     * Primitive booleans start false and size starts at 0, so an unset field cannot be told from
     * an explicit false or zero.
     */
    private boolean forceUpdate;
    private IsomDataFormats fileAccessMethod;
    private String type;
    private long size;
    private String checksum;

    public void setarchive(boolean archive) {
        this.archive = archive;
    }

    public void setreadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setidentifiers(FileIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public void setforceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setfileAccessMethod(IsomDataFormats fileAccessMethod) {
        this.fileAccessMethod = fileAccessMethod;
    }

    public void settype(String type) {
        this.type = type;
    }

    public void setsize(long size) {
        this.size = size;
    }

    public void setchecksum(String checksum) {
        this.checksum = checksum;
    }
}
