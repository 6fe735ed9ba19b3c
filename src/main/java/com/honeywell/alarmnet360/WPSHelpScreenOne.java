/*
 * First WPS help page. It reuses the access-point layout, hides its indication area, fills in the
 * step-one text and image, and hands Next clicks to WpsHelpNextClickListener.
 */
package com.honeywell.alarmnet360;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * WPS help, step 1 of 2: press the router's WPS button.
 */
public class WPSHelpScreenOne extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panel_access_point_mode_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.indicationLayout).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.txt_helponepage)).setText(R.string.strv_wps_step_one);
        ((ImageView) findViewById(R.id.img_helponepage)).setImageResource(R.drawable.choose_wifi_illustration);
        findViewById(R.id.next).setOnClickListener(new WpsHelpNextClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here; any other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        finish();
        // Called after finish, so the slide-back animation replaces the default exit transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
