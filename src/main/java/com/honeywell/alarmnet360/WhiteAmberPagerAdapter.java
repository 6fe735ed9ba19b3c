/*
 * ViewPager adapter for the white/amber help pages. The page count comes from icons, and texts and
 * icons are both indexed by position, so texts needs at least as many entries. Each page inflates
 * white_amber_layout and fills its text and image. Position 1 switches to the connecting-to-panel
 * section; every other position shows the help text and error message.
 */
package com.honeywell.alarmnet360;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class WhiteAmberPagerAdapter extends PagerAdapter {

    Context context;

    ArrayList<String> texts;

    ArrayList<Integer> icons;

    LayoutInflater inflater;

    public WhiteAmberPagerAdapter(Context ctx, ArrayList<String> txt, ArrayList<Integer> img) {
        context = ctx;
        icons = img;
        texts = txt;
    }

    @Override
    public int getCount() {
        // With three icons and two texts, page 2 would fail in instantiateItem on texts.get(2).
        return icons.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The log reads texts before any view work, so a short texts list throws here first.
        Log.e("", "Text is " + texts.get(position));

        inflater = LayoutInflater.from(container.getContext());

        View layout = inflater.inflate(R.layout.white_amber_layout, container, false);

        TextView textView1 = (TextView) layout.findViewById(R.id.txt_help);
        TextView error_textView = (TextView) layout.findViewById(R.id.error_message);
        ImageView imageView = (ImageView) layout.findViewById(R.id.img_helponepage);
        LinearLayout connecting_to_panel_layout = (LinearLayout)layout.findViewById(R.id.connecting_to_panel_layout);

        // Position 1 hides the help text and error message and shows the connecting section. Every
        // other position does the reverse.
        if (position == 1) {
            error_textView.setVisibility(View.GONE);
            connecting_to_panel_layout.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);
        } else {
            error_textView.setVisibility(View.VISIBLE);
            connecting_to_panel_layout.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
        }

        // The text is set even on page 1, where textView1 is GONE.
        textView1.setText(texts.get(position));

        imageView.setImageResource(icons.get(position));

        ((ViewPager) container).addView(layout);

        // Returning the view itself as the key is what lets isViewFromObject compare by identity.
        return layout;

    }

    /**
     * The container must be a ViewPager and the page root a RelativeLayout for these casts to
     * succeed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);

    }
}
