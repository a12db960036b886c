package com.zennerel.baselib.views.loadsir.callback;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One placeholder state (loading, empty, error...): a layout shown instead of the content.
 * Clicking it asks the page to load again, unless the state says otherwise.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    @LayoutRes
    protected abstract int onCreateView();

    /** Whether a click on this state's view reloads the page. */
    protected boolean reloadOnClick() {
        // Override with false for a state whose view should ignore taps.
        return true;
    }

    /** A new view of this state inside the parent, wired to the reload listener. */
    public View createView(Context context, ViewGroup parent, final OnReloadListener listener) {
        // The parent only supplies layout params here; the caller adds the view.
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        // Without a listener the view gets no click handler at all.
        if (reloadOnClick() && listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReload(v);
                }
            });
        }
        return view;
    }
}
