/*
 * WebView client for WebApp that intercepts every navigation and records the URL in
 * webApp.currentUrl. Help and document URLs open HelpWebApp, and all other URLs load in the same
 * WebView.
 */
package com.honeywell.alarmnet360;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebAppViewClient extends WebViewClient {
    final WebApp webApp;

    WebAppViewClient(WebApp webAppObj) {
        webApp = webAppObj;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // currentUrl is updated before the test, so it also holds help URLs, even though the
        // WebView does not load them.
        webApp.currentUrl = url;
        Log.e("TAG", "Url Is      " + webApp.currentUrl);
        // "ValuenetMobileHelpET" also contains "ValuenetMobileHelp", so the first test never
        // decides the result alone. Matching URLs open in HelpWebApp and are passed as the
        // "HelpURL" extra.
        if (webApp.currentUrl.contains("ValuenetMobileHelpET") || webApp.currentUrl.contains("ValuenetMobileHelp") ||
            webApp.currentUrl.contains("Alarmnet360MobileHelp") || webApp.currentUrl.contains("/document/")) {
            Intent intent = new Intent(webApp, HelpWebApp.class);
            intent.putExtra("HelpURL", webApp.currentUrl);
            webApp.startActivity(intent);
        } else {
            // The URL is loaded here by hand, so this client decides every load in this view.
            webView.loadUrl(url);
        }
        // Returning true in both branches means the WebView never loads a URL on its own.
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
        if (webApp.currentUrl != null) {
            // no-op
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // no-op
    }
}
