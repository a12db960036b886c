package com.zennerel.baselib.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.zennerel.baselib.helper.AppContext;

/**
 * Short toasts on the application context, so callers need no context of their own.
 */
public class ToastUtils {

    public static void show(String message) {
        // Needs AppContext initialised. The application context keeps the toast independent of any
        // activity.
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        show(AppContext.get().getString(resId));
    }
}
