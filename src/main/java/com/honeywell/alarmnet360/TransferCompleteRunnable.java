/*
 * Marks the result as success ("1") and shows the transfer-complete dialog with a Continue button.
 * It must run on the UI thread.
 */
package com.honeywell.alarmnet360;

class TransferCompleteRunnable implements Runnable {
    final MainActivityWorkingWithMultipartProgressBar activity;

    TransferCompleteRunnable(final MainActivityWorkingWithMultipartProgressBar activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // ResultDataClickListener returns this value once the dialog is closed.
        activity.resultData = "1";
        activity.showMessageDialog(activity.getString(R.string.strv_transfercompletetitle),
                activity.getString(R.string.strv_transfercompletemsg),
                activity.getString(R.string.strv_continue));
    }
}
