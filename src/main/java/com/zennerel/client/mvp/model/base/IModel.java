package com.zennerel.client.mvp.model.base;

/**
 * Marker for models; presenters name the callback as IModel.ResultCallback.
 */
public interface IModel {

    /**
     * An empty subclass, so callers can write IModel.ResultCallback; it adds nothing.
     */
    abstract class ResultCallback<T> extends com.zennerel.client.mvp.model.net.callback.ResultCallback<T> {
    }
}
