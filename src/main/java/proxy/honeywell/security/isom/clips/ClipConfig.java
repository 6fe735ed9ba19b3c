/*
 * Configuration of one recorded clip: identifiers, timing, a storage flag, related entities,
 * recording segments, trigger types and an optional "expand" object read through
 * ClipConfig_Clips_eExtension. Related entities can appear twice. The relation field lists their
 * ids with a ClipRelationType, while expand can carry the full related objects.
 */
package proxy.honeywell.security.isom.clips;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;

import java.util.ArrayList;

import proxy.honeywell.security.isom.RecordingSegmentConfig;

public class ClipConfig {
    private ClipIdentifiers identifiers;
    /**
     * The duration and both times are plain strings, and nothing here parses them or checks that
     * start comes before end.
     */
    private String clipDuration;
    private String clipEndTime;
    private String clipStartTime;
    /**
     * Primitive boolean, so an absent key reads as false.
     */
    private boolean isStoredOnRemoteLocation;
    private ArrayList<ClipRelation> relation;
    private ArrayList<RecordingSegmentConfig> segments;
    private ClipRecordingType recordingType;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ClipIdentifiers getidentifiers() {
        return identifiers;
    }

    public String getclipDuration() {
        return clipDuration;
    }

    public String getclipEndTime() {
        return clipEndTime;
    }

    public String getclipStartTime() {
        return clipStartTime;
    }

    public boolean getisStoredOnRemoteLocation() {
        return isStoredOnRemoteLocation;
    }

    public ArrayList<ClipRelation> getrelation() {
        return relation;
    }

    public ArrayList<RecordingSegmentConfig> getsegments() {
        return segments;
    }

    public ClipRecordingType getrecordingType() {
        return recordingType;
    }

    public IsomExpansion getExpand() {
        return expand;
    }
}
