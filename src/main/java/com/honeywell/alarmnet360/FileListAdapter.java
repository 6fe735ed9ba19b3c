/*
 * Shows a list of ItemRecord entries as file rows in a RecyclerView. Each row is inflated from one
 * layout, wrapped in FileItemViewHolder, and filled by bindFileInfo with a fixed icon and a
 * decimal size label.
 */
package com.honeywell.alarmnet360;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honeywell.alarmnet360.pager.ItemRecord;

import java.util.ArrayList;

/**
 * Each row reads its file name from getValue, the second line from getModified, and the byte size
 * from getSize.
 */
public class FileListAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so a caller that changes it must notify the adapter itself.
     */
    ArrayList<ItemRecord> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only produces FileItemViewHolder instances.
        bindFileInfo((FileItemViewHolder) holder, position);
    }

    FileListAdapter(ArrayList<ItemRecord> items) {
        this.items = items;
    }


    public FileItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself, while parent still
        // supplies layout params.
        return new FileItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_adapter, parent, false));
    }

    public void bindFileInfo(FileItemViewHolder holder, int position) {
        holder.image.setImageResource(R.drawable.firmware_file);
        holder.fileNameText.setText(this.items.get(position).getValue());
        holder.modifiedText.setText(this.items.get(position).getModified());
        long size = this.items.get(position).getSize();
        // The units are decimal and integer division truncates. For example, 2,500,000 shows "2
        // MB", 1,500 shows "1 KB", and 999 shows "999 B".
        if (size / 1000000L != 0L) {
            holder.sizeText.setText(size / 1000000L + " MB");
            return;
        }
        if (size / 1000L != 0L) {
            holder.sizeText.setText(size / 1000L + " KB");
            return;
        }
        holder.sizeText.setText(size + " B");
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at call time.
        return this.items.size();
    }


}
