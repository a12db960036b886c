package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client SDK (a push service that can't be had here): it registers with
 * no server and delivers no messages.
 */
public class JPushInterface {
    /**
     * Does nothing here; JPush registers the device for push.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
