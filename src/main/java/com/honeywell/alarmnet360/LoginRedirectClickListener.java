/*
 * On click, leaves the comm test screen for login. It dismisses the given dialog, starts
 * LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, cancels queued handler messages and finishes the
 * activity.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class LoginRedirectClickListener
implements View.OnClickListener {
    final CommTestActivity activity;
    final Dialog dialog;

    LoginRedirectClickListener(CommTestActivity commTestActivity, Dialog dialog) {
        this.activity = commTestActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismiss is skipped when no dialog was given or the activity is already finishing.
        if (this.dialog != null && !this.activity.isFinishing()) {
            this.dialog.dismiss();
        }
        Intent intent = new Intent(this.activity, LoginActivity.class);
        // CLEAR_TOP closes any activities above an existing LoginActivity in the task instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // Drops pending poll messages so they don't run after finish.
        this.activity.handler.removeMessages(this.activity.messageWhat);
        this.activity.finish();
    }
}
