/*
 * BaseEntity wrapper for a list of Item segments.
 */
package com.honeywell.playlist;

import com.honeywell.model.base.BaseEntity;
import com.honeywell.model.common.Item;

import java.util.ArrayList;

public class SegmentList extends BaseEntity
{
    /**
     * Starts as an empty list, but setSegments replaces it with the caller's list, even a null
     * one.
     */
    private ArrayList<Item> segments = new ArrayList<Item>();

    public void setSegments(ArrayList<Item> segments) {
        this.segments = segments;
    }
}
