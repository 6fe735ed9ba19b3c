/*
 * Advances the troubleshooting pager. Page 0 moves to page 1, and page 1 returns to the summary
 * page with "Data" set to "0" and closes this screen.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

class TroubleShootNextClickListener implements View.OnClickListener {
    final PanelTroubleShootHelpScreen screen;

    TroubleShootNextClickListener(PanelTroubleShootHelpScreen screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        // Any page index other than 0 or 1 does nothing.
        switch (this.screen.viewPager.getCurrentItem()) {
            case 0:
                this.screen.viewPager.setCurrentItem(1);
                break;
            case 1:
                Intent intent = new Intent(this.screen, SummaryPageActivity.class);
                // "0" is the same value the transfer screen returns on failure.
                intent.putExtra("Data", "0");
                // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing
                // summary instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.screen.startActivity(intent);
                // The transition must follow startActivity to override that launch's animation:
                // the new screen slides in from the right and the old one out to the left.
                this.screen.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                this.screen.finish();
                break;
            default:
        }
    }
}
