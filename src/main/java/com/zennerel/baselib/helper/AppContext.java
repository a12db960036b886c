package com.zennerel.baselib.helper;

import android.content.Context;

import java.io.File;

/**
 * The application context shared by code that has none of its own, and the app's storage root.
 */
public class AppContext {
    private static AppContext instance;
    private final Context context;

    private AppContext(Context context) {
        this.context = context;
    }

    /** The instance for the running application; a new application gets a new instance. */
    public static synchronized AppContext getInstance(Context context) {
        // Prefers the application context, so the cached instance never holds an activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Identity check: a different application context replaces the cached instance.
        if (instance == null || instance.context != app) {
            instance = new AppContext(app);
        }
        return instance;
    }

    public static Context get() {
        // Null until getInstance has been called once.
        return instance == null ? null : instance.context;
    }

    /**
     * The app's own files directory on external storage, or the internal one when there is none.
     */
    public String getRootPath() {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Makes sure the directory exists before its path is handed out.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
