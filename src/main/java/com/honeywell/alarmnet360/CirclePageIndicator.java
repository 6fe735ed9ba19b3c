/*
 * Sits between a ViewPager and the screen. setViewPager registers this view as the pager's
 * page-change listener, and each callback is then passed on to the listener given through
 * setOnPageChangeListener. onPageSelected also records the page and redraws, and onDraw lays out
 * the circles from the view's own width and height.
 */
package com.honeywell.alarmnet360;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.honeywell.alarmnet360.pager.PagerHost;

/**
 * Draws one circle per page, the current one filled, and forwards the pager's page changes to the
 * listener the screen gives it.
 */
public class CirclePageIndicator extends View implements PagerHost {
    ViewPager viewPager;
    ViewPager.OnPageChangeListener listener;
    int currentPage;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The pager's current item is read here so the right circle is filled before any page
        // change arrives.
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageListener) {
        listener = pageListener;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (listener != null) listener.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager with an adapter is attached.
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getCount();
        // The radius is a quarter of the height, so a circle fills half of it, and centres are
        // three radii apart, leaving a gap of one radius. For example, width 200, height 40 and
        // three pages give radius 10, step 30 and a first x of (200 - 60) / 2 = 70, so the centres
        // are at 70, 100 and 130.
        float radius = getHeight() / 4f, step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
