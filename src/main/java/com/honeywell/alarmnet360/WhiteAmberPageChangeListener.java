/*
 * Pager listener that updates the activity title and the next button when a page is selected;
 * scroll callbacks are ignored.
 */
package com.honeywell.alarmnet360;

import android.support.v4.view.ViewPager;
import android.util.Log;

class WhiteAmberPageChangeListener implements ViewPager.OnPageChangeListener {
    final WhiteAmberActivity activity;

    WhiteAmberPageChangeListener(WhiteAmberActivity whiteAmberActivity) {
        activity = whiteAmberActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // no-op
    }

    @Override
    public void onPageSelected(int page) {
        // Logs at error level under tag "TAG".
        Log.e("TAG", "onPageSelected " + activity.pager.getCurrentItem());
        // Uses the pager's current item rather than the page argument. Page 0 shows the
        // troubleshoot title and page 1 the connecting-to-panel title; both set the button to
        // "next". Other pages change nothing.
        switch (activity.pager.getCurrentItem()) {
            case 0:
                activity.setTitle(activity.getString(R.string.strv_paneltroubleshoot));
                activity.nextButton.setText(activity.getString(R.string.next));
                break;
            case 1:
                activity.setTitle(activity.getString(R.string.connecting_to_panel));
                activity.nextButton.setText(activity.getString(R.string.next));
                break;
        }
    }
}
