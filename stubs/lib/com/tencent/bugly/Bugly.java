package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for the Bugly SDK (a crash-reporting and upgrade service that can't be had here):
 * init installs no handler and reports nothing.
 */
public class Bugly {

    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
    }
}
