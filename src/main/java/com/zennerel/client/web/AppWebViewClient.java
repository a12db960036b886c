package com.zennerel.client.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links in the WebView, swallows the app's own {@code app://} links (the page's
 * UrlSchemeHandler serves them) and hands other schemes (tel:, mailto:, payment apps) to the app
 * that opens them.
 */
public class AppWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url == null || UrlSchemeDispatcher.isAppScheme(url)) return true;
        // Returning false lets the WebView load http and https itself.
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed to start an activity from a context that may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens it
        }
        // Other schemes never load in the WebView, whether an app opened them or not.
        return true;
    }
}
