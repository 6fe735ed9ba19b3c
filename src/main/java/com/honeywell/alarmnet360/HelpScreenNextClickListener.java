/*
 * Handles the Next button of HelpScreen's pager by turning to the next page, and then leaving for
 * the next help screen.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

/**
 * Page 0 moves to page 1; page 1 opens HelpScreenThird, whose Up returns here.
 */
class HelpScreenNextClickListener implements View.OnClickListener {
    final HelpScreen screen;

    HelpScreenNextClickListener(HelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (screen.viewPager.getCurrentItem() == 0) {
            screen.viewPager.setCurrentItem(1);
            // The return makes the first tap only turn the page. On any page other than 0 the next
            // screen opens.
            return;
        }
        screen.startActivity(new Intent(screen, HelpScreenThird.class));
        // The new screen slides in from the right, the same transition LoginActivity uses.
        screen.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
