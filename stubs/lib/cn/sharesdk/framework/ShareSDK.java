package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK framework (social sharing services that can't be had here): it
 * holds the application context that sharing runs with.
 */
public class ShareSDK {
    private static Context context;

    public static void initSDK(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The account of a platform (e.g. WeChat) that the app signs in with. */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
