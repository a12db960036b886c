package com.zennerel.client.image;

import android.content.Context;

import com.zennerel.baselib.app.BaseApp;

/**
 * Network settings of the running build.
 */
public class NetworkUtils {

    /** Whether this is a debug build, whose HTTP traffic is logged. */
    public static boolean isDebug(Context context) {
        // The context is ignored; the answer comes from BaseApp.DEBUG alone.
        return BaseApp.DEBUG;
    }
}
