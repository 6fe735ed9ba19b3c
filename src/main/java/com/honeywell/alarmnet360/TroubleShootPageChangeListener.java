/*
 * Updates the title and Next button of PanelTroubleShootHelpScreen when the user settles on a page
 * of its ViewPager. The scroll callbacks are left empty.
 */
package com.honeywell.alarmnet360;

import android.support.v4.view.ViewPager;
import android.util.Log;

class TroubleShootPageChangeListener implements ViewPager.OnPageChangeListener {

    final PanelTroubleShootHelpScreen activity;

    TroubleShootPageChangeListener(PanelTroubleShootHelpScreen panelTroubleShootHelpScreen) {
        activity = panelTroubleShootHelpScreen;
    }

    /**
     * Left empty; page changes are handled only in onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Logs at error level, but only as a trace of the page shown.
        Log.e("TAG", "onPageSelected " + activity.viewPager.getCurrentItem());
        // Reads the pager's current item rather than position; only pages 0 and 1 are handled, so
        // other pages keep the previous title and button text.
        switch (activity.viewPager.getCurrentItem()) {
            case 0:
                activity.setTitle(activity.getString(
                        R.string.strv_paneltroubleshoot));
                // Both handled pages keep the button labelled Next; only the title differs.
                activity.nextButton.setText(activity
                        .getString(R.string.next));
                break;
            case 1:
                activity.setTitle(activity
                        .getString(R.string.connecting_to_panel));
                activity.nextButton.setText(activity
                        .getString(R.string.next));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
