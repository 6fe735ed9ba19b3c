/*
 * Binds a list of strings to an adapter view, showing each string's toString text in the event
 * TextView of an item_event row.
 */
package com.honeywell.alarmnet360;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class EventItemAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Stored by reference, so callers change the rows by editing this same list and then calling
	 * notifyDataSetChanged.
	 */
	private ArrayList<String> items;

	public EventItemAdapter( Context context,ArrayList<String> items ) {
		 this.context = context;
		 this.items =  items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes when items are inserted or removed before it.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		System.out.println("Data Size getview");
		// A row is inflated only when no recycled view is passed in; otherwise the old row is
		// reused and only its text is replaced.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			view = inflater.inflate(R.layout.item_event, parent, false);
		}
		
		TextView event = ((TextView) view.findViewById(R.id.event));
		event.setText(getItem(position).toString());
		
		return view;
	}

}
