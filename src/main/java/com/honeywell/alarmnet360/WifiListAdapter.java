/*
 * RecyclerView adapter for Wi-Fi networks. Each row is a WifiViewHolder showing a network name and
 * signal icon. A tap calls showPasswordDialog, which builds an AlertDialog and stores its EditText
 * in passwordField. PasswordSaveListener then reads that field and passes the password to the
 * SelectionListener.
 */
package com.honeywell.alarmnet360;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.alarmnet360.pager.SelectionListener;
import com.honeywell.alarmnet360.pager.NetworkItem;

import java.util.ArrayList;

/**
 * Lists NetworkItem rows. Tapping a row opens a password dialog, and a non-empty password is passed
 * to the SelectionListener.
 */
public class WifiListAdapter extends RecyclerView.Adapter {

    ArrayList<NetworkItem> wifiList;

    Context context;

    /**
     * Receives the password through onSelected; the chosen network's position is not passed along.
     */
    SelectionListener listener;

    /**
     * Reassigned on every dialog, so it always refers to the most recently shown dialog's field.
     */
    EditText passwordField;

    public WifiListAdapter(ArrayList<NetworkItem> wifiList, Context ctx, SelectionListener selListener) {
        context = ctx;
        this.wifiList = wifiList;
        listener = selListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWifiViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared raw, so the holder is cast; this works because
        // onCreateViewHolder only creates WifiViewHolder.
        bindWifiItem((WifiViewHolder) holder, position);
    }

    public WifiViewHolder createWifiViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.choose_wifi_layout, parent, false);
        return new WifiViewHolder(this, v);
    }

    public void bindWifiItem(WifiViewHolder holder, int position) {
        NetworkItem wifiItem = wifiList.get(position);
        // The network list is read at bind time, so position must still be within wifiList.
        holder.nameText.setText(wifiItem.getName());
        holder.rangeIcon.setImageResource(wifiItem.getSignalIcon());
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    public void showPasswordDialog(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root because the dialog supplies the parent.
        View passwordScreen = inflater.inflate(R.layout.password_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(passwordScreen);
        // Back press and outside touches do not close the dialog; only Save or Cancel do.
        builder.setCancelable(false);
        TextView descText = (TextView) passwordScreen.findViewById(R.id.info);
        passwordField = (EditText) passwordScreen.findViewById(R.id.password);
        // For a network named Home, the text is the enter_password_for string, a newline, and then
        // "Home" in quotes.
        descText.setText(context.getString(R.string.enter_password_for) + "\n" + "\"" + wifiList.get(position).getName() + "\"");
        builder.setPositiveButton(context.getString(R.string.save), new PasswordSaveListener(this));
        builder.setNegativeButton(context.getString(R.string.cancel), new PasswordCancelListener(this));
        builder.show();
    }
}
