/*
 * Stream lookup result: the call status inherited from BaseEntity, plus a status string, the
 * stream URL and an id.
 */
package com.honeywell.model.common;

import com.honeywell.model.base.BaseEntity;

public class StreamInfo extends BaseEntity
{
    private String statusString;
    private String streamUrl;
    private String id;

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setId(String id) {
        this.id = id;
    }
}
