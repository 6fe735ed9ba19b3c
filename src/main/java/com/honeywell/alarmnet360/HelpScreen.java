package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import java.util.ArrayList;

/**
 * HelpScreen class
 * activity class inheriting compat activity
 */
public class HelpScreen extends AppCompatActivity {

    //Buttons
    Button nextButton;

    //Pagers
    ViewPager viewPager;
    CirclePageIndicator pageIndicator;
    HelpScreenPagerAdapter pagerAdapter;

    //Array lists
    ArrayList<String> texts;
    ArrayList<Integer> icons;

    //----------------------------------------------------------------------------
    //    Activity Callbacks

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.connecting_to_panel_layout );

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        //set button
        nextButton = ( Button ) findViewById( R.id.next );

        //view pager, pager adapter, pager indicator
        viewPager = ( ViewPager ) findViewById( R.id.pager );
        pageIndicator = ( CirclePageIndicator ) findViewById( R.id.indiacator );

        //array list for text and images
        texts = new ArrayList<>();
        icons = new ArrayList<>();

        //populate array lists of text and icons
        texts.add( getString( R.string.step_1_substep ) );
        // The two lists are parallel: page i shows texts[i] with icons[i], so both need the same
        // length. This gives two pages, the second with no text.
        texts.add( "" );

        icons.add( R.drawable.placeholder );
        icons.add( R.drawable.ap_mode_key );

        //pager Adapter
        pagerAdapter = new HelpScreenPagerAdapter( getApplicationContext(), texts, icons );

        //set pager adapter to view pager
        viewPager.setAdapter( pagerAdapter );

        //pass the viewpager reference to indicator:
        pageIndicator.setViewPager( viewPager );

        //set view pager's page change listeners
        pageIndicator.setOnPageChangeListener( new HelpScreenPageChangeListener( this) );

        //set next button click listener
        nextButton.setOnClickListener( new HelpScreenNextClickListener(this) );
    }


    @Override
    public void onBackPressed() {
        // Handle the back button
        super.onBackPressed();
        // Called after super so this animation replaces the default one for the finish that back
        // triggers.
        overridePendingTransition( R.anim.pull_in_left, R.anim.push_out_right );
    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch ( item.getItemId() ) {
            case android.R.id.home:
                // Home steps back one page. On the first page it leaves for LoginActivity,
                // clearing the activities above it.
                switch ( viewPager.getCurrentItem() ) {
                    case 3:
                        viewPager.setCurrentItem( 2 );
                        break;
                    case 2:
                        viewPager.setCurrentItem( 1 );
                        break;
                    case 1:
                        viewPager.setCurrentItem( 0 );
                        break;
                    case 0: {
                        Intent intent = new Intent( this, LoginActivity.class );
                        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                        startActivity(intent );
                        finish();
                        break;
                    }
                }
                break;

            case R.id.cancel_action_button: {
                Intent intent = new Intent( this, LoginActivity.class );
                intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity( intent );
                finish();
                break;
            }

            default:
                return super.onOptionsItemSelected( item );
        }

        return true;
    }


    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_main, menu );

        // Returning true shows the inflated menu.
        return true;
    }

}
