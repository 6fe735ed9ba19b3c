/*
 * Next-button handler on the first WPS help screen. It opens WPSHelpScreenTwo with a slide-in
 * animation and leaves the first screen on the back stack.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

class WpsHelpNextClickListener implements View.OnClickListener {
    final WPSHelpScreenOne activity;

    WpsHelpNextClickListener(WPSHelpScreenOne wpsHelpScreenOne) {
        activity = wpsHelpScreenOne;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WPSHelpScreenTwo.class));
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
