/*
 * Session record holding a Long id, a name, a URL and a list of MediaItem objects.
 */
package com.honeywell.session;

import com.honeywell.model.media.MediaItem;

import java.util.ArrayList;

public class MediaSession
{
    private Long sessionId = null;
    private String  name  = null;
    private String  url   = null;
    /**
     * Never reassigned, and getItems returns this same list, so callers add or remove items by
     * changing it directly.
     */
    private ArrayList<MediaItem> items = new ArrayList<MediaItem>();

    public void setSessionId(Long  sessionId) {
        this.sessionId = sessionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    
    public ArrayList<MediaItem> getItems() {
        return items;
    }
    
}
