/*
 * Declares a fetch keyed by an int controller that reports through a ResultHandler instead of a
 * ResultCallback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.mvp.model.callback.ResultHandler;

public interface GenericRequestApi {
    void fetchItems(String host, int controller, ResultHandler resultHandler);
}
