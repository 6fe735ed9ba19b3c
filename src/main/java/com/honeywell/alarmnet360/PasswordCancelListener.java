/*
 * Negative-button handler for the Wi-Fi password dialog; it only dismisses the dialog and passes
 * nothing to the adapter's listener.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;

class PasswordCancelListener implements DialogInterface.OnClickListener {
    final WifiListAdapter adapter;

    PasswordCancelListener(WifiListAdapter wifiListAdapter) {
        adapter = wifiListAdapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
