/*
 * Keeps link navigation inside the help WebView and records the last URL it was asked to load in
 * HelpWebApp.currentUrl.
 */
package com.honeywell.alarmnet360;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient extends WebViewClient {
	final HelpWebApp activity;
	
	HelpWebViewClient(HelpWebApp activity) {
		super();
		this.activity = activity;
	}

	@Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.currentUrl = url;
        Log.e("TAG", "Url Is      " + activity.currentUrl);
        view.loadUrl(url);
        // Returning true means the WebView does not load the URL itself; the loadUrl call above
        // loads it, in this same view.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.e("TAG", "Url  on onPageStarted   " + url);
        if (activity.currentUrl != null) {
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
