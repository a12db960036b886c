package com.zennerel.client.netwrok.callback;

import android.content.Intent;

/**
 * Told by LoginResultReceiver when the user logs in, logs out or a login fails.
 */
public interface LoginResultCallback {

    void onLoginSuccess(Intent data);

    /**
     * Logout and failure are optional; only a login success must be handled.
     */
    default void onLogout(Intent data) {
    }

    default void onLoginFailed(Intent data) {
    }
}
