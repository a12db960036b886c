/*
 * Opens a private preferences file named after the class on the first init call; nothing here
 * reads or writes it.
 */
package com.zennerel.client.mvp.ui.user;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsCache {
    private static SharedPreferences prefs = null;

    public synchronized static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    SettingsCache.class.getName(), Context.MODE_PRIVATE);
        }
    }

}
