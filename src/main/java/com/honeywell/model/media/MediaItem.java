/*
 * Pairs a clip's id with its url, both stored as given strings with no check.
 */
package com.honeywell.model.media;

/**
 * One clip of an event.
 */
public class MediaItem
{
    private String id;
    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
