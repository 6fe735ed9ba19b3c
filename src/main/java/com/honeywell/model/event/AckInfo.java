/*
 * Records an event's acknowledgement, meaning its time stamp, comment and source name, all kept as
 * strings and set one by one.
 */
package com.honeywell.model.event;

public class AckInfo
{
    private String timeStamp;
    private String comment;
    private String ackSourceName;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAckSourceName(String ackSourceName) {
        this.ackSourceName = ackSourceName;
    }
}
