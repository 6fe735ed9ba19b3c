/*
 * BaseEntity wrapper around a list of ChannelEntry objects; the setter stores the given list
 * reference directly.
 */
package com.honeywell.channel;

import com.honeywell.model.base.BaseEntity;

import java.util.ArrayList;

public class ChannelListHolder extends BaseEntity
{
    private ArrayList<ChannelEntry> channels;

    public void setChannels(ArrayList<ChannelEntry> channels) {
        this.channels = channels;
    }
}
