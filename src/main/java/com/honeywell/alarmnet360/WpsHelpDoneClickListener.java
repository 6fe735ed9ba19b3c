/*
 * Done-button handler on the second WPS help screen. It sets the static
 * WPSHelpScreenTwo.fromWpsHelp flag and opens HelpScreenFourth with a slide animation; the current
 * screen stays on the back stack.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

class WpsHelpDoneClickListener implements View.OnClickListener {
    final WPSHelpScreenTwo activity;

    WpsHelpDoneClickListener(WPSHelpScreenTwo wpsHelpScreenTwo) {
        activity = wpsHelpScreenTwo;
    }

    @Override
    public void onClick(View view) {
        // Set before startActivity, so the flag is already true when HelpScreenFourth starts.
        WPSHelpScreenTwo.fromWpsHelp = true;
        activity.startActivity(new Intent(activity, HelpScreenFourth.class));
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
