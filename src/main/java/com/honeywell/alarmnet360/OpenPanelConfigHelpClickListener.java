/*
 * Opens PanelConfigCompleteHelpScreen from PanelRebootHelpScreen with a slide transition. The
 * reboot screen is not finished, so Back returns to it.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.view.View;

class OpenPanelConfigHelpClickListener implements View.OnClickListener {

    final PanelRebootHelpScreen screen;

    OpenPanelConfigHelpClickListener(PanelRebootHelpScreen panelRebootHelpScreen) {
        screen = panelRebootHelpScreen;
    }

    @Override
    public void onClick(View v) {
        Intent helpIntent = new Intent(screen,
                PanelConfigCompleteHelpScreen.class);
        screen.startActivity(helpIntent);
        // overridePendingTransition must follow startActivity to apply to this launch.
        screen.overridePendingTransition(R.anim.pull_in_right,
                R.anim.push_out_left);
    }
}
