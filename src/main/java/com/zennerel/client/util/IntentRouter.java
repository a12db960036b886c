package com.zennerel.client.util;

import android.content.Context;

import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.mvp.ui.aty.user.BindAccountAty;

/**
 * Opens the screen an account still needs after a login.
 */
public class IntentRouter {
    /** The WeChat account waits to be bound to the user who just logged in. */
    public static final int MODE_BIND = 1;

    public static void route(Context context, String account, int mode) {
        // Nothing opens without a context or an account; any mode other than MODE_BIND is ignored.
        if (context == null || StringUtils.isEmpty(account)) return;
        if (mode == MODE_BIND) {
            BindAccountAty.start(context, account);
        }
    }
}
