/*
 * One recording segment: its start and end indexes, kept as strings rather than numbers, and its
 * segment type.
 */
package proxy.honeywell.security.isom;

public class RecordingSegmentConfig {
    private String startIndex;
    private String endIndex;
    /**
     * RecordingSegmentType declares no constants, so this field can only ever hold null.
     */
    private RecordingSegmentType recordingSegmentType;

    public String getstartIndex() {
        return startIndex;
    }

    public String getendIndex() {
        return endIndex;
    }

    public RecordingSegmentType getrecordingSegmentType() {
        return recordingSegmentType;
    }
}
