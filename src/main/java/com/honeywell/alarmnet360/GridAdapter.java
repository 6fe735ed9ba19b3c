/*
 * Supplies the tools menu grid with one centred text cell per string in items. It shares
 * AdvancedTools state with CellularGridDisabler: the "Cellular Information" entry is clickable
 * only while cellularInfoShown is true, and every other entry always is.
 */
package com.honeywell.alarmnet360;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

class GridAdapter
extends BaseAdapter {
    /**
     * Shared screen whose menuOptions and cellularInfoShown decide isEnabled.
     */
    final AdvancedTools tools;
    private Context context;
    private ArrayList<String> items;

    public GridAdapter(AdvancedTools advancedTools, Context context, ArrayList<String> arrayList) {
        this.tools = advancedTools;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, with no separate lookup.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled view when the grid passes one and inflates the layout only when none
        // is given.
        if (view == null) {
            view = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gridlayout_adapter, null);
        }
        // Full width and a sixth of contentHeight, floored: 1200 gives 200 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AdvancedTools.contentHeight / 6);
        TextView textView = (TextView)view.findViewById(R.id.gridView_container);
        textView.setGravity(Gravity.CENTER);
        // Layout params are rebuilt on every call, so recycled views also pick up the current
        // contentHeight.
        textView.setLayoutParams(params);
        textView.setText(this.getItem(position).toString());
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Indices in menuOptions are taken as grid positions. For example, with the label at index
        // 3, position 3 returns cellularInfoShown and all others return true. If the label is
        // absent, indexOf gives -1, which matches no position.
        if (position != Arrays.asList(this.tools.menuOptions).indexOf("Cellular Information")) {
            return true;
        }
        return this.tools.cellularInfoShown;
    }
}
