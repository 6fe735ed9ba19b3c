/*
 * One segment of a recording: a RecordingSegmentType plus start and end strings. The setters
 * neither parse nor compare the two times, so their format and order are left to the caller.
 */
package com.honeywell.recording;

import proxy.honeywell.security.isom.RecordingSegmentType;

public class RecordingSegment
{
    private RecordingSegmentType segmentType = null;
    private String segmentStart;
    private String segmentEnd;
    
    public void setSegmentType(RecordingSegmentType segmentType) {
        this.segmentType = segmentType;
    }
    public void setSegmentStart(String segmentStart) {
        this.segmentStart = segmentStart;
    }
    public void setSegmentEnd(String segmentEnd) {
        this.segmentEnd = segmentEnd;
    }
}
