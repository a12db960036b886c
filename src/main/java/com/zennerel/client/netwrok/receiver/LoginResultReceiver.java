/*
 * Routes three app-defined broadcast actions to a LoginResultCallback. register builds a receiver
 * around the callback, subscribes it to all three actions on the given context and returns it, and
 * the caller needs that receiver to unregister it.
 */
package com.zennerel.client.netwrok.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zennerel.client.netwrok.callback.LoginResultCallback;

/**
 * Passes the login broadcasts to a LoginResultCallback. register() registers it on the context;
 * the caller unregisters it.
 */
public class LoginResultReceiver extends BroadcastReceiver {

    public static final String ACTION_LOGIN_SUCCESS = "com.zennerel.android.hz.ACTION_LOGIN_SUCCESS";
    public static final String ACTION_LOGOUT = "com.zennerel.android.hz.ACTION_LOGOUT";
    public static final String ACTION_LOGIN_FAILED = "com.zennerel.android.hz.ACTION_LOGIN_FAILED";

    private final LoginResultCallback callback;

    /**
     * Private, so every instance comes from register and is subscribed to the full filter.
     */
    private LoginResultReceiver(LoginResultCallback callback) {
        this.callback = callback;
    }

    public static BroadcastReceiver register(Context context, LoginResultCallback callback) {
        LoginResultReceiver receiver = new LoginResultReceiver(callback);
        IntentFilter filter = new IntentFilter(ACTION_LOGIN_SUCCESS);
        filter.addAction(ACTION_LOGOUT);
        filter.addAction(ACTION_LOGIN_FAILED);
        // The RECEIVER_NOT_EXPORTED flag, defined from API 33, keeps broadcasts from other apps
        // out; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constant side keeps a null action from throwing; unmatched actions
        // are dropped.
        if (ACTION_LOGIN_SUCCESS.equals(action)) {
            callback.onLoginSuccess(intent);
        } else if (ACTION_LOGOUT.equals(action)) {
            callback.onLogout(intent);
        } else if (ACTION_LOGIN_FAILED.equals(action)) {
            callback.onLoginFailed(intent);
        }
    }
}
