/*
 * Updates the HelpScreen next-button label as the user moves between pages of its ViewPager; the
 * two scroll callbacks ignore their events.
 */
package com.honeywell.alarmnet360;

import android.support.v4.view.ViewPager;
import android.util.Log;

class HelpScreenPageChangeListener implements ViewPager.OnPageChangeListener {
	final HelpScreen screen;

    HelpScreenPageChangeListener(HelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("TAG", "onPageSelected " + screen.viewPager.getCurrentItem());
        // Reads getCurrentItem rather than position: page 0 shows the next label, page 1 shows the
        // begin-configuration label, and any later page keeps the label it already had.
        switch (screen.viewPager.getCurrentItem()) {
            case 0:
                screen.nextButton.setText(screen.getString(R.string.next));
                break;
            case 1:
                screen.nextButton.setText(screen.getString(R.string.begin_config));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int value) {
        // Do nothing
    }
}
