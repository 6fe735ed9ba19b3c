/*
 * Shows the configuration-complete screen by reusing the troubleshooting layout, hiding the extra
 * images and the navigation bar. ResetToLoginClickListener handles Next, and back returns to
 * LoginActivity.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PanelConfigCompleteHelpScreen extends android.support.v7.app.AppCompatActivity {
	
	Button nextButton;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.panel_config_complete);
        		
		nextButton=(Button) findViewById(R.id.next);
		TextView titleTextView=(TextView) findViewById(R.id.id_paneltroubleshoot_title);
		titleTextView.setTextColor(Color.BLACK);
		final ImageView imageTwo=(ImageView) findViewById(R.id.id_paneltroubleshoot_imgtwo);
		// GONE frees the space of these images, while the navigation layout below is only
		// INVISIBLE and keeps its space.
		imageTwo.setVisibility(View.GONE);

		final ImageView imageThree=(ImageView) findViewById(R.id.id_paneltroubleshoot_imgthree);
		imageThree.setVisibility(View.GONE);

		View navigationLayout=findViewById(R.id.navigation_layout);
		navigationLayout.setVisibility(View.INVISIBLE);
		
		ImageView imgOne=(ImageView) findViewById(R.id.id_paneltroubleshoot_imgone);
		imgOne.setImageResource(R.drawable.config_complete);
		
		nextButton.setOnClickListener(new ResetToLoginClickListener(this));
		
	}

	@Override
	public void onBackPressed() {
		Intent backIntent = new Intent(this, LoginActivity.class);
		// CLEAR_TOP closes every activity above an existing LoginActivity in the task, so back
		// does not walk through the setup screens.
		backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(backIntent);
		overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
		finish();
	}
}
