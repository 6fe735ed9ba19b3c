/*
 * Hosts the main web interface in a WebView: it enables JavaScript, attaches WebAppViewClient and
 * loads AppUtils.baseUrl. Back presses move through web history, except on the two checked URL
 * suffixes, where the history is cleared first. The home and cancel menu items return to
 * LoginActivity.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebApp extends android.support.v7.app.AppCompatActivity {
    String currentUrl;
    View decorView;
    private ProgressBar progressBar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_app);

        Log.e("TAG","onCreate is called now") ;
        decorView = getWindow().getDecorView();

        progressBar = (ProgressBar) findViewById(R.id.progress);
        webView = (WebView) findViewById(R.id.alarmnet360web);

        webView.setWebViewClient(new WebAppViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);

        Log.e("TAG", "Url Main Is " + AppUtils.baseUrl);

        webView.loadUrl(AppUtils.baseUrl);
    }

    @Override
    public void onBackPressed() {
        Log.e("TAG", "Url  on back   " + currentUrl);
        // currentUrl is not assigned in this class, and while it is null nothing is cleared. For a
        // URL ending in Mobile/, clearHistory drops the back list, so the page is treated as the
        // start of navigation and back falls through to closing the activity.
        if (currentUrl != null && (currentUrl.endsWith("ValuenetMobileAlpha/") || currentUrl.endsWith("Mobile/")))
            webView.clearHistory();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean b = false;
        switch (id) {
            case android.R.id.home:
            case R.id.cancel_action_button:
                // CLEAR_TOP removes activities above an existing LoginActivity, and finish removes
                // this one as well.
                Intent intent = new Intent(this,LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
