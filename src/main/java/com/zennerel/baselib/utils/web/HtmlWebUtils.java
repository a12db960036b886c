package com.zennerel.baselib.utils.web;

import android.webkit.WebView;

/**
 * Shows an HTML fragment from the server in a web view, its images scaled to the view's width.
 */
public class HtmlWebUtils {
    /**
     * The viewport pins the page to the device width without zoom; images never exceed that width.
     */
    private static final String HEAD = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>";

    public static void loadHtml(WebView webView, String html) {
        // A null fragment gives an empty body rather than the text "null".
        webView.loadDataWithBaseURL(null, HEAD + (html == null ? "" : html) + "</body></html>", "text/html", "UTF-8", null);
    }
}
