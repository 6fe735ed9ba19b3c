/*
 * Deletes a firmware file after the user confirms, using the swiped row's position in the callback
 * activity's firmwareFiles list. It reads that entry's file name into the activity's pendingPath
 * and deletes the file under firmwareDir. It then removes the entry and asks the media scanner to
 * rescan the path. Finally it either refreshes the list or shows the empty-state view.
 */
package com.honeywell.alarmnet360;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final DeleteFirmwareSwipeCallback callback;
    final android.support.v7.widget.RecyclerView.ViewHolder viewHolder;

    DeleteConfirmClickListener(DeleteFirmwareSwipeCallback callback, android.support.v7.widget.RecyclerView.ViewHolder viewHolder) {
        this.callback = callback;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The name is read while the entry still exists; the later removal at the same position
        // shifts the following entries up.
        callback.activity.pendingPath = callback.activity.firmwareFiles.get(viewHolder.getLayoutPosition()).getValue();

        Log.v(callback.activity.tag, "getLayoutPosition viewHolder" + viewHolder.getLayoutPosition() + "deletedfilename" + callback.activity.pendingPath);
        Log.v(callback.activity.tag, "getLayoutPosition deletedfilename" + new File(callback.activity.firmwareDir.getAbsolutePath() + "/" + callback.activity.pendingPath).getName());

        // File.delete returns false rather than throwing when the file is missing, and the entry
        // below is removed either way.
        new File(callback.activity.firmwareDir.getAbsolutePath() + "/" + callback.activity.pendingPath)
                .delete();

        callback.activity.firmwareFiles.remove(viewHolder.getLayoutPosition());

        // Rescanning the deleted path lets the media store drop its record of the file; completion
        // is reported to a ScanCompletedListener.
        MediaScannerConnection.scanFile(callback.activity,
                new String[]{callback.activity.firmwareDir.getAbsolutePath() + "/" + callback.activity.pendingPath}, null,
                new ScanCompletedListener(this));

        if (callback.activity.firmwareDir != null) {
            // With entries left, the adapter is notified and the list shown. Once the last entry
            // is deleted, the tooltip and list are hidden and the no_items view is shown instead.
            if (callback.activity.firmwareFiles.size() > 0) {
                callback.activity.fileAdapter.notifyDataSetChanged();
                callback.activity.findViewById(
                        R.id.no_items).setVisibility(
                        View.GONE);
                callback.activity.fileList
                        .setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout) callback.activity
                        .findViewById(R.id.toolTip))
                        .setVisibility(View.GONE);
                callback.activity.findViewById(
                        R.id.no_items).setVisibility(
                        View.VISIBLE);
                callback.activity.fileList
                        .setVisibility(View.GONE);
            }
        }
    }
}
