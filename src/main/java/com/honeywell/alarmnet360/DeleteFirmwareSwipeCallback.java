/*
 * Lets a row of the firmware list be deleted by swiping. Dragging is refused, and a swipe opens a
 * confirmation dialog built on the activity's shared dialogBuilder. While the row moves left, a
 * red band with a delete icon is drawn under it. The dialog's two listeners receive this callback,
 * and the Yes listener also receives the swiped holder, so the deletion itself happens in those
 * listeners.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

class DeleteFirmwareSwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * The activity supplies resources, dpToPx and the dialogBuilder field, which each swipe
     * replaces with a new builder.
     */
    final DeleteFirmwareActivity activity;

    DeleteFirmwareSwipeCallback(DeleteFirmwareActivity activity, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.activity = activity;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means a drag never moves a row; only swipes do anything.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Deletion waits on a non-cancelable dialog: Yes deletes through
        // DeleteConfirmClickListener, and No goes to DeleteFirmwareDialogListener.
        activity.dialogBuilder = new AlertDialog.Builder(activity);
        activity.dialogBuilder.setTitle(activity.getString(R.string.app_name));
        activity.dialogBuilder.setMessage(activity.getString(R.string.are_you_sure_to_delete));
        activity.dialogBuilder.setCancelable(false);
        // The view holder is passed to the Yes listener together with this callback, so the
        // listener is given the row that was swiped.
        activity.dialogBuilder.setPositiveButton(activity.getString(R.string.yes), new DeleteConfirmClickListener(this, viewHolder));
        activity.dialogBuilder.setNegativeButton(activity.getString(R.string.no), new DeleteFirmwareDialogListener(this));
        activity.dialogBuilder.show();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The idle and drag states get no background, only the default drawing below.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;

            Paint paint = new Paint();

            // Only a negative dX draws the red band and the delete icon. The band spans from
            // left+dX to the right edge. The icon sits 16 dp from the right and is centred
            // vertically: top 100, bottom 200 and icon height 48 give y = 100 + (100 - 48) / 2 =
            // 126.
            if (dX < 0) {
                Bitmap icon;

                paint.setColor(activity.getResources().getColor(R.color.red));

                icon = BitmapFactory.decodeResource(activity.getResources(), android.R.drawable.ic_menu_delete);

                c.drawRect((float) itemView.getLeft() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), paint);
                // For the icon's x position: a right edge of 1080, dpToPx(16) returning 48 and an
                // icon width of 48 give 1080 - 48 - 48 = 984.
                c.drawBitmap(icon, (float) itemView.getRight() - activity.dpToPx(16) - icon.getWidth(),
                        (float) itemView.getTop() + ((float) (itemView.getBottom() - itemView.getTop()) - icon.getHeight()) / 2, paint);
            }
        }

        // The background is drawn first, and the super call runs for every state.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
