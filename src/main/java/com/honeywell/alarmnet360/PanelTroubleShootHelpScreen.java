/*
 * Presents a two-page swipeable troubleshooting guide: the pager adapter gets parallel lists of
 * image resource ids and help strings, a page indicator bound to the same pager forwards page
 * changes to a listener built with this activity, and the next button gets its own listener. Up
 * navigation steps back one page before leaving, and the cancel menu item returns to the login
 * screen.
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

public class PanelTroubleShootHelpScreen extends android.support.v7.app.AppCompatActivity {

	Button nextButton;
	PagerHost pageIndicator;
	ArrayList<String> mPageHelpText;
	ArrayList<Integer> mImageIds;
	static boolean pendingFlag = false;
	ViewPager viewPager;
	TroubleshootPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connecting_to_panel_layout);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		nextButton = (Button) findViewById(R.id.next);
		
		// The two lists are parallel by index: page 0 gets image id 0 and empty text, page 1 the
		// Wi-Fi illustration with the connection established text.
		mImageIds = new ArrayList<Integer>();
		mPageHelpText = new ArrayList<String>();
		mImageIds.add(0);
		mImageIds.add(R.drawable.choose_wifi_illustration);
		
		mPageHelpText.add("");   
		mPageHelpText.add(getString(R.string.connection_established));
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indiacator);		
		
		adapter = new TroubleshootPagerAdapter(getApplicationContext(), mPageHelpText, mImageIds);
		viewPager.setAdapter(adapter);
		pageIndicator.setViewPager(viewPager);		
		pageIndicator.setOnPageChangeListener(new TroubleShootPageChangeListener(this));
		nextButton.setOnClickListener(new TroubleShootNextClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
			case android.R.id.home:
				// On page 1, up returns to page 0 rather than closing; on page 0 it finishes with
				// the same slide-out used for back.
				switch (viewPager.getCurrentItem()) {
				case 0:
					finish();
					overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
					break;
					
				case 1:
					viewPager.setCurrentItem(0);
					break;
				default:
					break;
				}
				break;

			case R.id.cancel_action_button:
				Intent mainActivityIntent = new Intent(
						PanelTroubleShootHelpScreen.this, LoginActivity.class);
				// CLEAR_TOP closes activities above an existing LoginActivity in the task instead
				// of stacking a new one on top.
				mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainActivityIntent);
				finish();
				break;

			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
}
