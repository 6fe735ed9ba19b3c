/*
 * Cancel-button handler for a transfer dialog on the summary page; it is given that dialog when it
 * is constructed.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class TransferDialogCancelClickListener implements View.OnClickListener {
    final SummaryPageActivity activity;
    /**
     * The dialog this handler closes, so each dialog needs its own instance.
     */
    final Dialog dialog;

    TransferDialogCancelClickListener(SummaryPageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // Only dismisses the dialog. The activity's state is left unchanged.
        this.dialog.dismiss();
    }
}
