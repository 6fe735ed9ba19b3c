/*
 * Shows one help page in a WebView with JavaScript turned on and page loads handled by
 * HelpWebViewClient. Back steps through the page history before it leaves the screen, while Up
 * closes the screen at once.
 */
package com.honeywell.alarmnet360;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

/**
 * Shows a help page of the web portal, opened by WebApp with the "HelpURL" extra.
 */
public class HelpWebApp extends android.support.v7.app.AppCompatActivity {
    String currentUrl;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_app);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = (WebView) findViewById(R.id.alarmnet360web);
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // If the HelpURL extra is missing, the value here is null.
        currentUrl = getIntent().getStringExtra("HelpURL");
        webView.loadUrl(currentUrl);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        // finish is called instead of going back, so Up skips the page history.
        finish();
        return true;
    }
}
