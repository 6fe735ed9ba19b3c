/*
 * BaseEntity subtype carrying a name and a code string, each set independently and null until set.
 */
package com.honeywell.channel;

import com.honeywell.model.base.BaseEntity;

public class ChannelInfo extends BaseEntity
{
    private String name;
    private String code;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
