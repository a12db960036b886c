package com.zennerel.client.web;

import android.net.Uri;

import com.zennerel.baselib.utils.UrlUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the {@code app://name?query} links a page opens into calls on a UrlSchemeHandler. The
 * query's fields are the parameters; a query that is one encoded link gives that link's fields.
 * Names: back, open, alipay, and the actions close (32), share (35), into (41), refresh (43).
 */
public final class UrlSchemeDispatcher {
    public static final String SCHEME = "app://";
    /**
     * These are the names that reach onAction. back, open and alipay have their own callbacks in
     * the switch.
     */
    private static final Map<String, Integer> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put("close", UrlSchemeHandler.ACTION_CLOSE);
        ACTIONS.put("share", UrlSchemeHandler.ACTION_SHARE);
        ACTIONS.put("into", UrlSchemeHandler.ACTION_INTO);
        ACTIONS.put("refresh", UrlSchemeHandler.ACTION_REFRESH);
    }

    private UrlSchemeDispatcher() {
    }

    public static boolean isAppScheme(String url) {
        return url != null && url.startsWith(SCHEME);
    }

    /**
     * @return whether the link was one of the app's; other links are left to the WebView
     */
    public static boolean dispatch(String url, UrlSchemeHandler handler) {
        if (!isAppScheme(url) || handler == null) return false;
        Uri uri = Uri.parse(url);
        String name = uri.getHost() == null ? "" : uri.getHost();
        Map<String, String> params = readParams(uri);
        switch (name) {
            case "back":
                handler.onBack(params.get("data"));
                return true;
            case "open":
                handler.onOpenUrl(params.get("url"));
                return true;
            case "alipay":
                // A missing or non-numeric orderType or goodId arrives as 0. The whole map is
                // passed along as well.
                handler.onAliPay(params.get("payload"), toInt(params.get("orderType")), toInt(params.get("goodId")), params);
                return true;
            default:
                Integer action = ACTIONS.get(name);
                // Unknown names reach no callback.
                if (action == null) return false;
                handler.onAction(action, params);
                return true;
        }
    }

    private static Map<String, String> readParams(Uri uri) {
        String query = uri.getEncodedQuery();
        // A query with "=" is read as fields directly. Otherwise it is one encoded link, e.g.
        // type%3D1%26id%3D2 decodes to type=1&id=2, and a "?" is put before it when it has none.
        if (query == null || query.contains("=")) {
            return UrlUtil.getParams(uri.toString());
        }
        try {
            String link = URLDecoder.decode(query, "UTF-8");
            return UrlUtil.getParams(link.contains("?") ? link : "?" + link);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return new HashMap<>();
        }
    }

    /**
     * Null or non-numeric values give 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
