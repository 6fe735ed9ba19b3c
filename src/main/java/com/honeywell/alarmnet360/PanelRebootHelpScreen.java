/*
 * Shows the panel-reboot message by reusing the access-point layout with its indicator hidden and
 * its text and image replaced. OpenPanelConfigHelpClickListener handles Next. Back and the cancel
 * action return to LoginActivity, while home just closes the screen.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PanelRebootHelpScreen extends android.support.v7.app.AppCompatActivity {
    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panel_access_point_mode_layout);
        nextButton = (Button) findViewById(R.id.next);
        nextButton
                .setOnClickListener(new OpenPanelConfigHelpClickListener(this));
        View baseLayout = findViewById(R.id.indicationLayout);
        // The indication area is hidden and the text and image are replaced, which turns the
        // access-point screen into the reboot message.
        baseLayout.setVisibility(View.INVISIBLE);
        TextView msgTextView = (TextView) findViewById(R.id.txt_helponepage);
        msgTextView.setText(getString(R.string.strv_panelrebootmsg));
        ImageView imageView = (ImageView) findViewById(R.id.img_helponepage);
        imageView.setImageResource(R.drawable.panel_reboot);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and returnToLogin then starts LoginActivity
        // with CLEAR_TOP.
        super.onBackPressed();
        returnToLogin();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home only finishes this screen with a slide animation, while the cancel action goes
            // to login.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.pull_in_left,
                        R.anim.push_out_right);
                break;
            case R.id.cancel_action_button:
                returnToLogin();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void returnToLogin() {
        Intent backIntent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP closes every activity above an existing LoginActivity in the task before it is
        // shown.
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
