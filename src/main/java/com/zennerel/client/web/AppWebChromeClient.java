package com.zennerel.client.web;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * The app's pages ask for the location (their settings enable geolocation): it is granted for the
 * session, not remembered, and only to the host of the page the screen opened, not to a page on
 * another host that a link leads to.
 */
public class AppWebChromeClient extends WebChromeClient {

    private final String pageUrl;

    public AppWebChromeClient(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String host = Uri.parse(origin).getHost();
        callback.invoke(origin, host != null && host.equals(Uri.parse(String.valueOf(pageUrl)).getHost()), false);
    }
}
