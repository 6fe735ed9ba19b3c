package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

import com.network.executor.Constants;

/**
 * Resets the search attempt count and panel address, then returns to LoginActivity with CLEAR_TOP and a
 * slide transition.
 */
class ResetToLoginClickListener implements View.OnClickListener {

    final PanelConfigCompleteHelpScreen screen;

    ResetToLoginClickListener(PanelConfigCompleteHelpScreen panelConfigCompleteHelpScreen) {
        screen = panelConfigCompleteHelpScreen;
    }

    @Override
    public void onClick(View v) {
        HelpScreenFourth.attemptCount = 0;
        // Any panel address chosen earlier is replaced by the default one.
        Constants.panelAddress = Constants.defaultPanelAddress;
        Intent afterFirstPageIntent = new Intent(screen,
                LoginActivity.class);
        afterFirstPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        screen.startActivity(afterFirstPageIntent);
        screen.overridePendingTransition(R.anim.pull_in_right,
                R.anim.push_out_left);
        screen.finish();
    }
}
