/*
 * Persists one flag in a private preferences file named after this class; init must run once
 * before isConfirmed or setConfirmed, which use the static prefs it sets.
 */
package com.zennerel.client.mvp.ui.user;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfirmationStore {
    private static SharedPreferences prefs = null;

    public synchronized static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    ConfirmationStore.class.getName(), Context.MODE_PRIVATE);
        }
    }

    public static boolean isConfirmed() {
        return prefs.getBoolean("booleanConfirmedData", false);
    }

    /**
     * Only ever sets true; nothing here clears the flag.
     */
    public static void setConfirmed() {
        prefs.edit().putBoolean("booleanConfirmedData", true).apply();
    }
}
