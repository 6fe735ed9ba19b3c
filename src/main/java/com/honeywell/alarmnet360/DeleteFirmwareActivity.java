/*
 * Lists the files in the gateway folder on external storage in a vertical RecyclerView and
 * attaches a left-swipe handler to it. onCreate sets up the layout, builds the folder path from
 * the external storage root plus AppUtils.gatewayFolder, and passes that directory to
 * DeleteFirmwareScanTask. The firmwareFiles list is the instance the FileListAdapter displays.
 * dpToPx converts density-independent sizes to pixels for callers.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.honeywell.alarmnet360.pager.ItemRecord;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * DeleteFirmwareActivity Class
 * Activity listing the firmware files stored on external storage.
 */
public class DeleteFirmwareActivity extends  AppCompatActivity  {


    //adapter and holder classes
    FileListAdapter fileAdapter;

    //Dialog related objects
    AlertDialog.Builder dialogBuilder;

    //Array buffers
    ArrayList<ItemRecord> firmwareFiles;
    ArrayList<ItemRecord> configFiles;

    //UI related
    RecyclerView fileList;
    View tooltipView;
    RecyclerView.LayoutManager layoutManager ;

    //Files and paths
    File firmwareDir;

    //string buffers
    String firmwarePath;
    String pendingPath;

    //misc objects
    final String tag = getClass().getSimpleName();
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a");


    //image buttons
    private ImageView tooltipButton;


    //--------------------------------------------------------------------------------------
    //    ACTIVITY CALLBACKS

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_delete_firmware );

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        //setup layout
        tooltipView = findViewById( R.id.toolTip );
        // The tooltip view is made visible only when AppUtils.verifyCertificates is true;
        // otherwise it keeps the visibility set in the layout.
        if (AppUtils.verifyCertificates)
        tooltipView.setVisibility( View.VISIBLE );

        firmwareFiles = new ArrayList<>();
        configFiles = new ArrayList<>();


        fileList = (RecyclerView) findViewById( R.id.fileList );

        layoutManager = new LinearLayoutManager( this );
        fileList.setLayoutManager( layoutManager );

        // The adapter is built on firmwareFiles, so that list has to exist before this line;
        // configFiles is not given to the adapter.
        fileAdapter = new FileListAdapter( firmwareFiles );
        fileList.setAdapter( fileAdapter );


        //setup button listeners
        tooltipButton = (ImageView) findViewById( R.id.delete_tooltip );
        tooltipButton.setOnClickListener( new TooltipFadeClickListener( this ) );

        //populate file list
        firmwarePath = Environment.getExternalStorageDirectory() + "/" + AppUtils.gatewayFolder;
        firmwareDir = new File( firmwarePath );
        if (firmwareDir != null){
            // Starts the scan task with the directory as its argument, after the adapter is
            // already attached to the list.
            new DeleteFirmwareScanTask( this ).execute( firmwareDir );
        }

      // The drag flags are 0 and the swipe flag is LEFT, so items cannot be reordered and only a
      // leftward swipe reaches the callback.
      DeleteFirmwareSwipeCallback  swipeCallback = new DeleteFirmwareSwipeCallback(this,0,ItemTouchHelper.LEFT);
        ItemTouchHelper   itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(fileList);

    }



    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch ( item.getItemId() ) {
            // The action bar up arrow closes this screen instead of navigating to a parent screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected( item );
        }
    }


    public int dpToPx( int dp ) {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        // Scales by the horizontal dpi over the 160 dpi baseline and rounds the result: 10 dp with
        // xdpi 320 gives 10 × 2 = 20 px.
        int px = Math.round( dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT) );
        return px;
    }




}
