/*
 * Declares a single setter that hands a Listener to the implementing object.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.mvp.model.callback.Listener;

public interface ListenerApi {
    void setListener(Listener listener);
}
