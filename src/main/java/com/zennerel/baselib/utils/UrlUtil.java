/*
 * Parses a link and returns each of its query parameters, by name, in a map; a link without a
 * query gives an empty map.
 */
package com.zennerel.baselib.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query parameters of an in-app link.
 */
public class UrlUtil {

    public static Map<String, String> getParams(String url) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            // For a name that appears more than once, Uri returns only its first value, decoded.
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
