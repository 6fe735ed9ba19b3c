/*
 * Drives the password section of ManualConfigurationActivity from the security-type spinner. Each
 * selection stores the adapter's item text, and "Open" is matched ignoring case.
 */
package com.honeywell.alarmnet360;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps securityType in step with the spinner and shows password fields only for non-Open
 * choices.
 */
class ManualConfigSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ManualConfigurationActivity activity;

    ManualConfigSpinnerListener(final ManualConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Log.e("TAG", "Item selected is " + activity.securityAdapter.getItem(pos));
        // securityType holds the item text itself, for example "Open", not a position or id.
        activity.securityType = activity.securityAdapter.getItem(pos);
        if (activity.securityAdapter.getItem(pos).equalsIgnoreCase("Open")) {
            // INVISIBLE hides the fields but keeps their space in the layout, unlike GONE.
            activity.passwordLayout.setVisibility(View.INVISIBLE);
        } else {
            activity.passwordLayout.setVisibility(View.VISIBLE);
            // Any non-Open choice clears the password and unchecks show-password, even when
            // switching between two secured types.
            activity.passwordField.setText("");
            activity.showPasswordCheckBox.setChecked(false);
            activity.showPasswordCheckBox.setSelected(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection, the password section is hidden as if Open were chosen.
        activity.passwordLayout.setVisibility(View.INVISIBLE);
    }
}
