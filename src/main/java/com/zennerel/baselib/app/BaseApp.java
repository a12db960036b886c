package com.zennerel.baselib.app;

import android.app.Application;

/**
 * Application base: holds the running application and the global debug flag.
 */
public class BaseApp extends Application {
    protected static BaseApp instance;
    public static boolean DEBUG = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Holds the running application once onCreate has run; null before that.
        instance = this;
    }
}
