/*
 * BaseEntity subtype holding a single Item, null until setItem is called.
 */
package com.honeywell.report;

import com.honeywell.model.base.BaseEntity;
import com.honeywell.model.common.Item;

public class ReportSummary extends BaseEntity
{
    private Item item;
    
    public void setItem(Item  item) {
        this.item = item;
    }
}
