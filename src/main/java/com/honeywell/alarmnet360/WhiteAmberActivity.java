/*
 * Shows a paged explanation of a panel connection step, with a circle indicator and a Next button.
 * It builds two images and two messages, the second message empty, and hands both lists to
 * WhiteAmberPagerAdapter. Page changes and Next clicks go to listener classes that receive this
 * activity. The action-bar Up button steps back a page before closing.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.honeywell.alarmnet360.pager.PagerHost;

import java.util.ArrayList;

public class WhiteAmberActivity extends android.support.v7.app.AppCompatActivity {
    PagerHost indicator;
    ArrayList<Integer> images;
    ArrayList<String> messages;
    ViewPager pager;
    Button nextButton;
    WhiteAmberPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connecting_to_panel_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nextButton = (Button) findViewById(R.id.next);
        images = new ArrayList<>();
        messages = new ArrayList<>();
        images.add(R.drawable.panel_connected);
        images.add(R.drawable.choose_wifi_illustration);

        messages.add(getString(R.string.strv_panelshownerror));
        messages.add("");

        pager = (ViewPager) findViewById(R.id.pager);
        // The indicator view is cast to CirclePageIndicator and held as a PagerHost; it is bound
        // to the pager before its page-change listener is set.
        indicator = (CirclePageIndicator) findViewById(R.id.indiacator);
        adapter = new WhiteAmberPagerAdapter(getApplicationContext(), messages, images);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new WhiteAmberPageChangeListener(this));
        nextButton.setOnClickListener(new WhiteAmberNextClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();
        boolean b=false;
        switch (id) {
            case android.R.id.home:
                // Up goes from page 1 back to page 0 and from page 0 closes the activity with a
                // slide-out animation; any other page index is consumed without change. The
                // default label sitting before case 0 has no effect because every branch breaks.
                switch (pager.getCurrentItem()) {
                    case 1:
                        pager.setCurrentItem(0);
                        b = true;
                        break;
                    default:
                        b=true;
                    break;

                    case 0:
                        finish();
                        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                        b = true;
                        break;
                }
                break;
            default:
                // Cancel returns to an existing LoginActivity, clearing activities above it, and
                // closes this one; other items go to the default handler.
                if (id == R.id.cancel_action_button) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    b =true;
                }else b=super.onOptionsItemSelected(item);
        }
        return b;
    }
}
