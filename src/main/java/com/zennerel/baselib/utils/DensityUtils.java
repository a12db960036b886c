/*
 * Converts dp and sp to pixels by rounding their product with a density factor, finds the activity
 * behind a context, and reads the installed version through the shared application context.
 */
package com.zennerel.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import com.zennerel.baselib.helper.AppContext;

/**
 * dp and sp to pixels, and the app's version.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Uses the system display density, so no context is needed; with density 2.75, 16 dp gives
        // round(44.0) = 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, which also follows the user's font size setting, so sp sizes grow
        // with it.
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The activity a view's context stands for, unwrapping context wrappers; null if none. */
    public static Activity getActivity(Context context) {
        // Walks down the base contexts until it reaches an activity; a context that is not a
        // wrapper, such as the application's base context, ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = AppContext.get();
        try {
            // Any failure, including no shared context yet, is caught and gives null, so callers
            // get version code 0 or an empty name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
