/*
 * Shows the Wi-Fi setup options: a warning line with a red "WARNING:" prefix, plus WPS and manual
 * SSID entries. The public OnWPSClick and OnSSIDClick handlers take a View, the signature used by
 * layout onClick attributes. The Up button closes the screen with a slide-out animation.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class WifiConfigurationActivity extends android.support.v7.app.AppCompatActivity {
    TextView warningText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_configuration);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        warningText=(TextView)findViewById(R.id.id_warning_txt);
        Spannable word = new SpannableString("WARNING:");
        // The span covers the eight characters of "WARNING:". Being exclusive at both ends, it
        // does not spread to the resource text appended after it, which keeps the default color.
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        warningText.setText(word);
        warningText.append(getString(R.string.strv_warning));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean b = false;
        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                b = true;
                break;
            default:
                b=super.onOptionsItemSelected(item);
        }
        return b;
    }
    public void OnWPSClick(View view){
        Intent intent=new Intent(this,WPSHelpScreenOne.class);
        startActivity(intent);
    }
    public void OnSSIDClick(View view){
        Intent intent=new Intent(this,ManualConfigurationActivity.class);
        // FORWARD_RESULT passes the caller's result request on to ManualConfigurationActivity, and
        // finish removes this screen, so back from the manual screen skips it.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

}
