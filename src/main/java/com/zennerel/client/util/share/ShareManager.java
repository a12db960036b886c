package com.zennerel.client.util.share;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

/**
 * Starts the sharing SDK when the app starts.
 */
public class ShareManager {

    public static void init(Context context) {
        // Called at app start, before any share menu opens.
        ShareSDK.initSDK(context);
    }
}
