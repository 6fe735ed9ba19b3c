/*
 * Click handler that runs a 300 ms alpha fade on the delete-firmware screen's tooltip view, from
 * fully opaque to fully transparent.
 */
package com.honeywell.alarmnet360;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades the tooltip out; HideAnimationListener hides it when the fade ends.
 */
class TooltipFadeClickListener implements View.OnClickListener {
    final DeleteFirmwareActivity activity;

    TooltipFadeClickListener(DeleteFirmwareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new animation, so a repeated click restarts the fade from full
        // opacity.
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300);
        fade.setAnimationListener(new HideAnimationListener(this));
        activity.tooltipView.startAnimation(fade);
    }
}
