/*
 * Holds a call's numeric status code, its reason text and a client status string. There are
 * setters only, so subclasses carry these values without exposing them.
 */
package com.honeywell.model.base;

/**
 * The call status that every convert copies before anything else.
 */
public class BaseEntity
{
    /**
     * A primitive, so it reads 0 until it is set.
     */
    private int statusCode;
    private String statusCodeReason;
    private String clientStatusString;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusCodeReason(String statusCodeReason) {
        this.statusCodeReason = statusCodeReason;
    }

    public void setClientStatusString(String clientStatusString) {
        this.clientStatusString = clientStatusString;
    }
}
