/*
 * Sets the left compound drawable of a TextView to one of four wifi strength icons, chosen from an
 * RSSI value captured at construction.
 */
package com.honeywell.alarmnet360;

import android.widget.TextView;

class SignalIconUpdater
implements Runnable {
    final AdvancedTools tools;
    final long rssi;
    final TextView signalView;

    SignalIconUpdater(AdvancedTools advancedTools, long rssi, TextView textView) {
        this.tools = advancedTools;
        this.rssi = rssi;
        this.signalView = textView;
    }

    // Picks the wifi signal icon matching the RSSI value.
    @Override
    public void run() {
        // Thresholds are checked strongest first, and each branch returns early. For example, -50
        // gives excellent, while -51 is not above -51 and falls through to good.
        if (this.rssi > -51) {
            this.signalView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wifi_signal_excellent_4, 0, 0, 0);
            return;
        }
        if (this.rssi > -71) {
            this.signalView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wifi_signal_good_3, 0, 0, 0);
            return;
        }
        // For example, -75 fails the first two tests and passes this one, so it shows fair. Any
        // value of -81 or lower reaches the weak icon.
        if (this.rssi > -81) {
            this.signalView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wifi_signal_fair_2, 0, 0, 0);
            return;
        }
        this.signalView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wifi_signal_weak_1, 0, 0, 0);
    }
}
