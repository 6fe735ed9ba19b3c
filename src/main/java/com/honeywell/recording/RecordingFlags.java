/*
 * Five independent boolean switches for a recording, each false until its setter runs; nothing
 * ties one flag to another, so any combination can be set.
 */
package com.honeywell.recording;

public class RecordingFlags
{
    private boolean enabled;
    private boolean locked;
    private boolean hidden;
    private boolean starred;
    private boolean pinned;
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
    public void setStarred(boolean starred) {
        this.starred = starred;
    }
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

}
