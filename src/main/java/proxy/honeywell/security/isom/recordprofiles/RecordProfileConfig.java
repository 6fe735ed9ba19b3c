package proxy.honeywell.security.isom.recordprofiles;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Gson maps each field to a JSON key of the same name unless annotated. The leading underscore in
 * _preRecordDuration_nanoSecs and _postRecordDuration_nanoSecs is therefore part of the key.
 */
public class RecordProfileConfig implements IRecordProfileConfig {
    // Entity's unique identifiers.
    private RecordProfileIdentifiers identifiers;

    // Array of relations between this entity and other ISOM model entities and their relationship to this entity.
    private ArrayList<RecordProfileRelation> relation;

    // The duration for the pre-event record segment in nanoseconds.
    private String _preRecordDuration_nanoSecs;

    // The duration for the pre-event record segment in ISO 8601 format.
    private String preRecordDuration;

    // The duration for the post-event record segment in nanoseconds.
    private String _postRecordDuration_nanoSecs;

    // The duration for the post-event record segment in ISO 8601 format.
    private String postRecordDuration;

    // The metadata of the entity.
    @SerializedName(value = "metadata", alternate = {"Metadata", "$metadata"})
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter handles this list rather than Gson's default collection handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension; // Extensions to ISOM data model.

    /**
     * ExpansionJsonConverter decides how this field is read and written.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; // Expansions to ISOM data model.

    /*
    Gets the record profile identifiers.
     */
    @Override
    public RecordProfileIdentifiers getidentifiers() {
        return identifiers;
    }

    /*
    Sets the record profile identifiers.
     */
    @Override
    public void setidentifiers(RecordProfileIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /*
    Gets the relations of the record profile.
     */
    @Override
    public ArrayList<RecordProfileRelation> getrelation() {
        // The stored list is returned as is, so edits by the caller change this object.
        return this.relation;
    }

    /*
    Sets the relations of the record profile.
     */
    @Override
    public void setrelation(ArrayList<RecordProfileRelation> relation) {
        this.relation = relation;
    }

    /*
    Get the record profile pre-record duration in nanoseconds.
     */
    @Override
    public String get_preRecordDuration_nanoSecs() {
        return this._preRecordDuration_nanoSecs;
    }

    /*
    Set the record profile pre-record duration in nanoseconds.
     */
    @Override
    public void set_preRecordDuration_nanoSecs(String _preRecordDuration_nanoSecs) {
        // Stores the text as given. Nothing parses it or updates preRecordDuration, so the two can
        // disagree, for example "5000000000" here beside "PT10S" there.
        this._preRecordDuration_nanoSecs = _preRecordDuration_nanoSecs;
    }

    /*
    Get the record profile pre-record duration.
     */
    @Override
    public String getpreRecordDuration() {
        return this.preRecordDuration;
    }

    /*
    Set the record profile pre-record duration.
     */
    @Override
    public void setpreRecordDuration(String preRecordDuration) {
        this.preRecordDuration = preRecordDuration;
    }

    /*
    Get the record profile post-record duration in nanoseconds.
     */
    @Override
    public String get_postRecordDuration_nanoSecs() {
        return this._postRecordDuration_nanoSecs;
    }

    /*
    Set the record profile post-record duration in nanoseconds.
     */
    @Override
    public void set_postRecordDuration_nanoSecs(String _postRecordDuration_nanoSecs) {
        // Same as the pre-record pair: no parsing and no syncing with postRecordDuration.
        this._postRecordDuration_nanoSecs = _postRecordDuration_nanoSecs;
    }

    /*
    Get the record profile post-record duration.
     */
    @Override
    public String getpostRecordDuration() {
        return this.postRecordDuration;
    }

    /*
    Set the record profile post-record duration.
     */
    @Override
    public void setpostRecordDuration(String postRecordDuration) {
        this.postRecordDuration = postRecordDuration;
    }

    /*
    Gets the metadata of the record profile.
     */
    @Override
    public IsomMetadata getmetadata() {
        // Gson fills this from "metadata", "Metadata" or "$metadata" when reading, but always
        // writes "metadata".
        return this.metadata;
    }

    /*
    Sets the metadata of the record profile.
     */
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
