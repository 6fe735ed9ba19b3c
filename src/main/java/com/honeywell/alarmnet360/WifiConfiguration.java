/*
 * Lists Wi-Fi networks in a RecyclerView and receives a password from the list through the
 * SelectionListener callback. The list starts with three fixed NetworkItem entries that share the
 * launcher icon. These entries are added after setAdapter, so notifyDataSetChanged is called once
 * they are in place. The password is kept in a field, and only a fixed message is logged.
 */
package com.honeywell.alarmnet360;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;

import com.honeywell.alarmnet360.pager.NetworkItem;
import com.honeywell.alarmnet360.pager.SelectionListener;

import java.util.ArrayList;

public class WifiConfiguration extends android.support.v7.app.AppCompatActivity implements SelectionListener {
    Button manualButton;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<NetworkItem> networks;
    String password;
    final String logTag = this.getClass().getSimpleName();
    WifiListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_configuration);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        manualButton = (Button) findViewById(R.id.configure_manually);
        recyclerView = (RecyclerView) findViewById(R.id.wifi_list);

        layoutManager = new android.support.v7.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        networks = new ArrayList<>();
        // The activity is passed for both of the adapter's last two parameters; it implements
        // SelectionListener, whose onSelected receives the password.
        adapter = new WifiListAdapter(networks, this, this);
        recyclerView.setAdapter(adapter);
        networks.add(new NetworkItem("ExampleNet", R.mipmap.ic_launcher));
        networks.add(new NetworkItem("Industrial", R.mipmap.ic_launcher));
        networks.add(new NetworkItem("SampleNet", R.mipmap.ic_launcher));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean b;
        // Up and cancel both just finish, returning to whichever screen started this one.
        switch (id) {
            case android.R.id.home:
            case R.id.cancel_action_button:
                finish();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public void onSelected(String pass) {
        password = pass;
        logPassword();
    }

    private void logPassword() {
        Log.d(logTag, "Password received");
    }

}
