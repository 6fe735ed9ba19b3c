/*
 * Key/value string pair attached to a RecordingDetail; both parts are null until their setters are
 * called.
 */
package com.honeywell.recording;

public class RecordingTag
{
    private String tagKey = null;
    private String tagValue = null;
    
    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public void setTagValue(String  tagValue) {
        this.tagValue = tagValue;
    }
    
}
