/*
 * Mutable record for one recording: its id, title, start and end times as strings, archived flag
 * and location, plus nested Settings, RecordingFlags, a tag list and a segment list. Each setter
 * writes one field with no checks, so an object may be only partly filled; object and list fields
 * default to null and archived to false.
 */
package com.honeywell.recording;

import com.honeywell.model.entities.Settings;

import java.util.ArrayList;

public class RecordingDetail
{
    private String recordingId = null;
    private String title  = null;
    private ArrayList<RecordingTag> tags = null;
    private String startTime;
    private String endTime;
    /**
     * Primitive, so it reads false until setArchived is called, unlike the null-defaulting fields
     * around it.
     */
    private boolean archived;
    private String location;
    
    private Settings settings = null;
    private RecordingFlags flags  = null;
    private ArrayList<RecordingSegment> segments = null;
    
    public void setSettings(Settings settings) {
        this.settings = settings;
    }
    public void setFlags(RecordingFlags flags) {
        this.flags = flags;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setTags(ArrayList<RecordingTag> tags) {
        this.tags = tags;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setArchived(boolean archived) {
        this.archived = archived;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
    public void setSegments(ArrayList<RecordingSegment> segments) {
        this.segments = segments;
    }
    
}
