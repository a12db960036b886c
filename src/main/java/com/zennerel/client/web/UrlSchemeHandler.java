package com.zennerel.client.web;

import android.content.Context;

import java.util.Map;

/**
 * Receives what a page asks of the app through an {@code app://} link (see UrlSchemeDispatcher).
 * Each page overrides the callbacks it serves; the others do nothing.
 */
public class UrlSchemeHandler {
    /** app://close: leave the page. */
    public static final int ACTION_CLOSE = 32;
    /** app://share?title=&amp;link=&amp;imgUrl=&amp;content=: share the page. */
    public static final int ACTION_SHARE = 35;
    /** app://into?type=&amp;id= (or an encoded link holding them): open a detail screen. */
    public static final int ACTION_INTO = 41;
    /** app://refresh: load the page again. */
    public static final int ACTION_REFRESH = 43;

    /**
     * Subclasses use this to act on the page's screen.
     */
    protected final Context context;

    public UrlSchemeHandler(Context context) {
        this.context = context;
    }

    /**
     * action is one of the ACTION_ constants. param is empty when an encoded query cannot be
     * decoded.
     */
    public void onAction(int action, Map param) {
    }

    /** app://alipay?payload=&amp;orderType=&amp;goodId=: pay the order through Alipay. */
    public void onAliPay(String aliPayload, int orderType, int goodId, Map param) {
    }

    /** app://back?data=: go back one step. */
    public void onBack(String data) {
    }

    /** app://open?url=: show another page. */
    public void onOpenUrl(String link) {
    }
}
