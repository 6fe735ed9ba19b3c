/*
 * Second WPS help page, on the same layout as step one. Its button is relabeled Done and its
 * clicks go to WpsHelpDoneClickListener, and it raises the static isActive flag when created.
 */
package com.honeywell.alarmnet360;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * WPS help, step 2 of 2: press the panel's WPS button; Done searches for the panel again.
 */
public class WPSHelpScreenTwo extends android.support.v7.app.AppCompatActivity {
    /**
     * Static, so the flags are shared by every instance and outlive it. isActive is set in
     * onCreate and never cleared in this class, and fromWpsHelp is not written here.
     */
    static boolean isActive, fromWpsHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panel_access_point_mode_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        isActive = true;
        ((Button) findViewById(R.id.next)).setText(R.string.done);
        findViewById(R.id.indicationLayout).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.txt_helponepage)).setText(R.string.strv_wps_step_two);
        ((ImageView) findViewById(R.id.img_helponepage)).setImageResource(R.drawable.ap_mode_key);
        findViewById(R.id.next).setOnClickListener(new WpsHelpDoneClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        // Up closes the page with the reverse slide animation; isActive stays true afterwards.
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
