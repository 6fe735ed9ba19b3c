/*
 * Result of a command: it inherits the call status from BaseEntity and adds a status string, an id
 * and a result code.
 */
package com.honeywell.model.common;

import com.honeywell.model.base.BaseEntity;

public class CommandStatus extends BaseEntity
{
    private String statusString;
    private String id;
    /**
     * A boxed Integer, so null can mean no result code, which is distinct from 0.
     */
    private Integer resultCode;

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }
}
