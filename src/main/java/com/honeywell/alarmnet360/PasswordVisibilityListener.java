/*
 * Toggles passwordField between masked and plain text as the show-password checkbox changes. The
 * cursor is kept at the end of the text.
 */
package com.honeywell.alarmnet360;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final ManualConfigurationActivity activity;

    PasswordVisibilityListener(final ManualConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            activity.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Setting a transformation method can move the cursor, so it is put back at the end in
            // both branches.
            activity.passwordField.setSelection(activity.passwordField.length());

        } else {
            // HideReturnsTransformationMethod shows the characters unmasked.
            activity.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.passwordField.setSelection(activity.passwordField.length());
        }
    }
}
