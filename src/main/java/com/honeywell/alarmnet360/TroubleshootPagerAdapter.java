package com.honeywell.alarmnet360;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Supplies troubleshooting pages to a ViewPager. Each page is one inflated layout, with the first
 * page showing the logo section and later pages the text section. The page count comes from
 * pageIds, and pageTexts is indexed by the same position.
 */
public class TroubleshootPagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Read in instantiateItem only for logging; the text is not placed in the page.
     */
    ArrayList<String> pageTexts;

    ArrayList<Integer> pageIds;

    public TroubleshootPagerAdapter(Context context, ArrayList<String> text, ArrayList<Integer> id) {
        this.context = context;
        this.pageIds = id;
        this.pageTexts = text;
    }

    @Override
    public int getCount() {
        // pageTexts needs at least as many entries as pageIds, or instantiateItem throws for the
        // later positions.
        return pageIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // its key.
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.e("", "Text is " + pageTexts.get(position));
        // The inflater is fetched again on each call, so the field only holds the latest one.
        inflater = LayoutInflater.from(container.getContext());
        // The view is inflated without attaching and then added to the pager by hand, which the
        // pager requires in instantiateItem.
        View item = inflater.inflate(R.layout.panel_troubleshoot, container, false);
        RelativeLayout logo = (RelativeLayout) item.findViewById(R.id.firstPage);
        LinearLayout text = (LinearLayout) item.findViewById(R.id.seconPage);

        // Position 0 shows the first-page section; every other position shows the second-page
        // section and hides the first.
        if (position == 0) {
            logo.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);

        }
        ((ViewPager) container).addView(item);
        return item;
    }

    /**
     * Removes the page view that instantiateItem added for this position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

}
