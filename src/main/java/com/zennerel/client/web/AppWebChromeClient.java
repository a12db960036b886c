package com.zennerel.client.web;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * The app's pages ask for the location (their settings enable geolocation): it is granted for the
 * session, not remembered.
 */
public class AppWebChromeClient extends WebChromeClient {

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // true grants the location. false keeps the grant out of the WebView's stored permissions,
        // so the page is asked again.
        callback.invoke(origin, true, false);
    }
}
