/*
 * Positive-button handler for the Wi-Fi password dialog. It reads the adapter's current
 * passwordField, which showPasswordDialog sets, and reports a non-empty password to the adapter's
 * SelectionListener.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;
import android.text.TextUtils;

class PasswordSaveListener implements DialogInterface.OnClickListener {
    final WifiListAdapter adapter;

    PasswordSaveListener(WifiListAdapter wifiListAdapter) {
        adapter = wifiListAdapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String password = adapter.passwordField.getText().toString();
        // isEmpty is true for null or length 0, so a password of only spaces is accepted.
        if (TextUtils.isEmpty(password)) {
            adapter.passwordField.setError(adapter.context.getString(R.string.error_field_required));
        } else {
            adapter.listener.onSelected(password);
            dialogInterface.dismiss();
        }
    }
}
