/*
 * BaseEntity wrapper over a list of RecordingDetail objects; the setter keeps the caller's list
 * reference, not a copy.
 */
package com.honeywell.recording;

import com.honeywell.model.base.BaseEntity;

import java.util.ArrayList;

public class RecordingDetailList extends BaseEntity
{
    private ArrayList<RecordingDetail> details;
    
    public void setDetails(ArrayList<RecordingDetail> details) {
        this.details = details;
    }

}
