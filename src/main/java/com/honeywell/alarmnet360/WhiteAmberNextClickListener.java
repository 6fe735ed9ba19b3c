/*
 * Next-button handler for the two-page white/amber pager. On page 0 it moves to page 1; on page 1
 * it opens SummaryPageActivity with extra "Data" = "0" and finishes this activity.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

class WhiteAmberNextClickListener implements View.OnClickListener {
    final WhiteAmberActivity activity;

    WhiteAmberNextClickListener(WhiteAmberActivity whiteAmberActivity) {
        activity = whiteAmberActivity;
    }

    @Override
    public void onClick(View view) {
        // Any other page index falls through the switch and does nothing.
        switch (activity.pager.getCurrentItem()) {
            case 0:
                activity.pager.setCurrentItem(1);
                break;
            case 1:
                Intent intent = new Intent(activity, SummaryPageActivity.class);
                intent.putExtra("Data", "0");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // The slide animation must be set right after startActivity to apply to this
                // transition.
                activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                activity.finish();
                break;
        }
    }
}
