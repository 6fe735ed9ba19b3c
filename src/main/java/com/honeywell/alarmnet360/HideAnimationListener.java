/*
 * Hides the activity's tooltip when an animation ends, setting it GONE so it leaves the layout;
 * start and repeat events are ignored.
 */
package com.honeywell.alarmnet360;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final TooltipFadeClickListener clickListener;

    HideAnimationListener(TooltipFadeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Waiting for the end keeps the tooltip on screen for the whole animation.
        clickListener.activity.tooltipView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
