package proxy.honeywell.security.isom.recordprofiles;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * This interface is package-private, so only code in this package can refer to it. Each duration
 * has a nanosecond String and a plain String, each with its own setter, and nothing here keeps the
 * two in step. Five seconds, for example, is "5000000000" nanoseconds, which is already past the
 * int range. The list getters hand back whatever list was last set.
 */
interface IRecordProfileConfig {
    /*
    Gets the record profile identifiers.
    */
    RecordProfileIdentifiers getidentifiers();

    /*
    Sets the record profile identifiers.
    */
    void setidentifiers(RecordProfileIdentifiers identifiers);

    /*
    Gets the relations of the record profile.
    */
    ArrayList<RecordProfileRelation> getrelation();

    /*
    Sets the relations of the record profile.
    */
    void setrelation(ArrayList<RecordProfileRelation> relation);

    /*
    Get the record profile pre-record duration in nanoseconds.
    */
    String get_preRecordDuration_nanoSecs();

    /*
    Set the record profile pre-record duration in nanoseconds.
    */
    void set_preRecordDuration_nanoSecs(String _preRecordDuration_nanoSecs);

    /*
    Get the record profile pre-record duration.
    */
    String getpreRecordDuration();

    /*
    Set the record profile pre-record duration.
    */
    void setpreRecordDuration(String preRecordDuration);

    /*
    Get the record profile post-record duration in nanoseconds.
    */
    String get_postRecordDuration_nanoSecs();

    /*
    Set the record profile post-record duration in nanoseconds.
    */
    void set_postRecordDuration_nanoSecs(String _postRecordDuration_nanoSecs);

    /*
    Get the record profile post-record duration.
    */
    String getpostRecordDuration();

    /*
    Set the record profile post-record duration.
    */
    void setpostRecordDuration(String postRecordDuration);

    /*
    Gets the metadata of the record profile.
    */
    IsomMetadata getmetadata();

    /*
    Sets the metadata of the record profile.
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
