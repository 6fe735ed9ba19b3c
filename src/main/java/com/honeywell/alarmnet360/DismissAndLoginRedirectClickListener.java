/*
 * Returns the multipart upload screen to LoginActivity, clearing the activities above it. This is
 * the same redirect as the tools screen, but with no null or finishing check.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndLoginRedirectClickListener implements View.OnClickListener {

    final MainActivityWorkingWithMultipartProgressBar activity;
    final Dialog dialog;

    DismissAndLoginRedirectClickListener(
            MainActivityWorkingWithMultipartProgressBar mainActivityWorkingWithMultipartProgressBar,
            Dialog dialog) {
        activity = mainActivityWorkingWithMultipartProgressBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog must be non-null here, since it is dismissed without a check.
        dialog.dismiss();
        Intent gotoLogin = new Intent(activity, LoginActivity.class);
        gotoLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(gotoLogin);
        activity.finish();
    }
}
