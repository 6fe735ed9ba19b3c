/*
 * ViewPager adapter for help pages. The number of pages comes from the icons list, and each page
 * inflates the same layout. Position 0 shows only the gateway-not-found section and position 1
 * shows only the connecting-to-panel section.
 */
package com.honeywell.alarmnet360;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class HelpScreenPagerAdapter extends PagerAdapter {

	Context context;
	ArrayList<String> texts;
	ArrayList<Integer> icons;

	LayoutInflater inflater;


	public HelpScreenPagerAdapter ( Context context, ArrayList<String>text, ArrayList<Integer> icons) {
		this.context = context;
		this.icons = icons;
		this.texts = text;

	}

	@Override
	public int getCount() {
		// The page count follows icons only; texts is stored but not consulted here.
		return icons.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the page view itself, so identity comparison is
		// enough.
		return object==view;
	}


	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		inflater = LayoutInflater.from(container.getContext());


				// attachToRoot is false because the view is added explicitly below; attaching here
				// as well would add it twice.
				View layout = inflater.inflate(R.layout.help_screen_adapter, container, false);

		LinearLayout gateway_not_found_layout = (LinearLayout)layout.findViewById(R.id.lyric_gateway_notFound);
		LinearLayout connecting_to_panel_layout = (LinearLayout)layout.findViewById(R.id.connecting_to_panel_layout);

		if(position == 0)
		{
			gateway_not_found_layout.setVisibility(View.VISIBLE);
			connecting_to_panel_layout.setVisibility(View.GONE);

		}
		// Positions above 1 leave both sections with whatever visibility the layout file gives
		// them.
		if(position == 1)
		{
			gateway_not_found_layout.setVisibility(View.GONE);
			connecting_to_panel_layout.setVisibility(View.VISIBLE);

		}

		container.addView(layout);

		return layout;

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The root of help_screen_adapter must be a RelativeLayout for this cast to succeed.
		container.removeView((RelativeLayout) object);

	}

}
