/*
 * A page-change listener that is also told which ViewPager to bind to and can be given a further
 * page-change listener.
 */
package com.honeywell.alarmnet360.pager;

import android.support.v4.view.ViewPager;

public interface PagerHost
extends ViewPager.OnPageChangeListener {
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    public void setViewPager(ViewPager viewPager);
}
