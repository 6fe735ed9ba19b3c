/*
 * Mutable holder for one channel's identifying strings and its ChannelDetail list, filled through
 * setters in any order; any field never set stays null.
 */
package com.honeywell.channel;

import com.honeywell.model.entities.ChannelDetail;

import java.util.ArrayList;

public class ChannelEntry
{
    private String channelId;
    private String channelName;
    private String channelType;
    private String channelUrl;
    private String channelStatus;

    private ArrayList<ChannelDetail> details;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setDetails(ArrayList<ChannelDetail> details) {
        this.details = details;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }
    
}
