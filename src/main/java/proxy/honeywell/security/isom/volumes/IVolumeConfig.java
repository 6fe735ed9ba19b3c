package proxy.honeywell.security.isom.volumes;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * This interface is package-private, so only this package can name it. Capacity is a long; a 4 TB
 * volume is 4,000,000,000,000 bytes, far above the int maximum of 2,147,483,647. The boolean and
 * long getters return primitives, so an unset value cannot be told apart from false or 0.
 */
interface IVolumeConfig {
    /*
    Gets the volume identifiers.
    */
    VolumeIdentifiers getidentifiers();

    /*
    Sets the volume identifiers.
    */
    void setidentifiers(VolumeIdentifiers identifiers);

    /*
    Gets the volume relations.
    */
    ArrayList<VolumeRelation> getrelation();

    /*
    Sets the volume relations.
    */
    void setrelation(ArrayList<VolumeRelation> relation);

    /*
    The volume type.
    */
    VolumeType gettype();

    /*
    The volume type.
    */
    void settype(VolumeType type);

    /*
    The volume file system type.
    */
    VolumeFileSystemType getfileSystem();

    /*
    The volume file system type.
    */
    void setfileSystem(VolumeFileSystemType fileSystem);

    /*
    The volume capacity in bytes.
    */
    long getcapacityInBytes();

    /*
    The volume capacity in bytes.
    */
    void setcapacityInBytes(long capacityInBytes);

    /*
    Indication if the volume is read-only.
    */
    boolean getreadOnly();

    /*
    Indication if the volume is read-only.
    */
    void setreadOnly(boolean readOnly);

    /*
    The volume archive capability.
    */
    boolean getarchive();

    /*
    The volume archive capability.
    */
    void setarchive(boolean archive);

    /*
    The metadata of the entity.
    */
    IsomMetadata getmetadata();

    /*
    The metadata of the entity.
    */
    void setmetadata(IsomMetadata metadata);

    /*
    Get extensions to ISOM data model.
     */
    ArrayList<IsomExtension> getExtension();

    /*
    Set extensions to ISOM data model.
     */
    void setExtension(ArrayList<IsomExtension> extension);

    /*
    Get expansions to ISOM data model.
     */
    IsomExpansion getExpand();

    /*
    Set expansions to ISOM data model.
     */
    void setExpand(IsomExpansion expand);
}
