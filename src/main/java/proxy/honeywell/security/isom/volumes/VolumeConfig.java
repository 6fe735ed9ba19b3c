package proxy.honeywell.security.isom.volumes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

public class VolumeConfig implements IVolumeConfig {
    // The volume identifiers.
    private VolumeIdentifiers identifiers;

    // Volume relations.
    private ArrayList<VolumeRelation> relation;

    // The volume type.
    private VolumeType type;

    // The volume file system type.
    private VolumeFileSystemType fileSystem;

    // The volume capacity in bytes.
    private long capacityInBytes;

    // Indication if the volume is read-only.
    private boolean readOnly;

    // The volume archive capability.
    private boolean archive;

    // The metadata of the entity.
    @SerializedName(value = "metadata", alternate = {"Metadata", "$metadata"})
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter handles this list instead of Gson's default collection handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension; // Extensions to ISOM data model.

    /**
     * ExpansionJsonConverter controls the JSON shape of this field.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; // Expansions to ISOM data model.

    /*
    Gets the volume identifiers.
     */
    @Override
    public VolumeIdentifiers getidentifiers() {
        return identifiers;
    }

    /*
    Sets the volume identifiers.
     */
    @Override
    public void setidentifiers(VolumeIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /*
    Gets the volume relations.
     */
    @Override
    public ArrayList<VolumeRelation> getrelation() {
        // Returns the stored list itself, so changes by the caller reach this object.
        return this.relation;
    }

    /*
    Sets the volume relations.
     */
    @Override
    public void setrelation(ArrayList<VolumeRelation> relation) {
        this.relation = relation;
    }

    /*
    The volume type.
     */
    @Override
    public VolumeType gettype() {
        return type;
    }

    /*
    The volume type.
     */
    @Override
    public void settype(VolumeType type) {
        // type and fileSystem stay null when absent from JSON, unlike the primitive fields.
        this.type = type;
    }

    /*
    The volume file system type.
     */
    @Override
    public VolumeFileSystemType getfileSystem() {
        return fileSystem;
    }

    /*
    The volume file system type.
     */
    @Override
    public void setfileSystem(VolumeFileSystemType fileSystem) {
        this.fileSystem = fileSystem;
    }

    /*
    The volume capacity in bytes.
     */
    @Override
    public long getcapacityInBytes() {
        // Returns 0 when the key was absent from JSON, the same as a real zero-byte capacity.
        return capacityInBytes;
    }

    /*
    The volume capacity in bytes.
     */
    @Override
    public void setcapacityInBytes(long capacityInBytes) {
        // There is no check for negative values; the long is stored as given.
        this.capacityInBytes = capacityInBytes;
    }

    /*
    Indication if the volume is read-only.
     */
    @Override
    public boolean getreadOnly() {
        // This is false both when the volume is writable and when readOnly never arrived in JSON.
        return readOnly;
    }

    /*
    Indication if the volume is read-only.
     */
    @Override
    public void setreadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /*
    The volume archive capability.
     */
    @Override
    public boolean getarchive() {
        return archive;
    }

    /*
    The volume archive capability.
     */
    @Override
    public void setarchive(boolean archive) {
        this.archive = archive;
    }

    /*
    The metadata of the entity.
     */
    @Override
    public IsomMetadata getmetadata() {
        // Read from "metadata", "Metadata" or "$metadata", and written back only as "metadata".
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /*
    Get extensions to ISOM data model.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /*
    Set extensions to ISOM data model.
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /*
    Get expansions to ISOM data model.
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /*
    Set expansions to ISOM data model.
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
