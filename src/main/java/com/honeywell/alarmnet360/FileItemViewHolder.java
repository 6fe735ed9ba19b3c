/*
 * Caches the four child views of one file row so the adapter can bind rows without repeated
 * lookups.
 */
package com.honeywell.alarmnet360;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FileItemViewHolder
        extends RecyclerView.ViewHolder {
    ImageView image;
    final  FileListAdapter adapter;
    TextView fileNameText;
    TextView modifiedText;
    TextView sizeText;

    /**
     * The ids must exist in the inflated row layout; findViewById returns null for a missing id,
     * and binding would then throw.
     */
    FileItemViewHolder(FileListAdapter adapter,View view) {
        super(view);
        this.adapter=adapter;
        this.image = ((ImageView) view.findViewById(R.id.img));
        this.fileNameText = ((TextView) view.findViewById(R.id.fileName));
        this.modifiedText = ((TextView) view.findViewById(R.id.modifiedInfo));
        this.sizeText = ((TextView) view.findViewById(R.id.size));
    }
}
