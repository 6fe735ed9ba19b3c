/*
 * Row holder for WifiListAdapter. It keeps the name and signal views, and makes the whole row
 * clickable so that a tap opens the adapter's password dialog for that row's position.
 */
package com.honeywell.alarmnet360;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class WifiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    TextView nameText;

    ImageView rangeIcon;

    final WifiListAdapter adapter;

    WifiViewHolder(WifiListAdapter adapterObj, View v) {
        super(v);
        adapter = adapterObj;
        nameText = (TextView)v.findViewById(R.id.wifi_name);
        rangeIcon = (ImageView)v.findViewById(R.id.wifi_range);
        // The listener is on the row root, so a tap anywhere on the row counts.
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The value of getAdapterPosition() is passed straight to showPasswordDialog, which uses it to index
        // wifiList.
        int position = getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not tied to
        // an adapter item.
        adapter.showPasswordDialog(position);
    }
}
