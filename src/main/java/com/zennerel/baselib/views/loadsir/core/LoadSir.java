package com.zennerel.baselib.views.loadsir.core;

import android.view.View;

import com.zennerel.baselib.views.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of placeholder states; {@link #register} wraps a content view so that it can
 * switch between its content and those states.
 */
public class LoadSir {
    /**
     * volatile so a commit on one thread is seen by getDefault on another; starts with no states.
     */
    private static volatile LoadSir defaultLoadSir = new LoadSir(new ArrayList<Callback>());
    private final List<Callback> callbacks;

    private LoadSir(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(View target, Callback.OnReloadListener listener) {
        // A service sees only this LoadSir's states; a later commit affects services registered
        // after it.
        return new LoadService(target, callbacks, listener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** Makes these states the default LoadSir's. */
        public void commit() {
            // Copies the list, so later addCallback calls change nothing until commit runs again.
            defaultLoadSir = new LoadSir(new ArrayList<>(callbacks));
        }
    }
}
