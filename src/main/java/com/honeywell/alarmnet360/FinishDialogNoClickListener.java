/*
 * Click handler holding a SummaryPageActivity and one Dialog; a click closes that dialog and
 * nothing else.
 */
package com.honeywell.alarmnet360;

import android.app.Dialog;
import android.view.View;

class FinishDialogNoClickListener implements View.OnClickListener {
    final SummaryPageActivity activity;
    final Dialog dialog;

    FinishDialogNoClickListener(SummaryPageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog. The activity's state is left unchanged.
     */
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
