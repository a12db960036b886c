/*
 * Swaps a content view out of its parent for a FrameLayout that holds the content, plus one view
 * for each placeholder Callback once that state is first shown. Only the shown child is visible;
 * the others are GONE. A delayed showSuccess is a posted Runnable. Any later showSuccess or
 * showCallback call cancels it first, so an error shown during the delay is not hidden by the
 * content.
 */
package com.zennerel.baselib.views.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennerel.baselib.views.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A content view wrapped in a load layout that shows either the content or one of the
 * registered placeholder states.
 */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener listener;
    /**
     * Views are cached by state class, so each state is inflated at most once for this service.
     */
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    /**
     * A single instance is kept so that removeCallbacks can find and cancel a pending delayed
     * success.
     */
    private final Runnable showContent = new Runnable() {
        @Override
        public void run() {
            show(content);
        }
    };

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener listener) {
        this.content = target;
        this.callbacks = callbacks;
        this.listener = listener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The frame takes the content's index and layout params in the parent, so the siblings
        // keep their order and the layout looks the same.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public View getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        loadLayout.removeCallbacks(showContent);
        show(content);
    }

    /** Shows the content once the delay has passed. */
    public void showSuccess(long delayMs) {
        // An earlier pending delay is replaced, not added to, so the content is shown once, after
        // the last delay given.
        loadLayout.removeCallbacks(showContent);
        loadLayout.postDelayed(showContent, delayMs);
    }

    public void showCallback(Class<? extends Callback> state) {
        loadLayout.removeCallbacks(showContent);
        show(viewOf(state));
    }

    /** Shows the state with the message in its text. */
    public void showCallback(Class<? extends Callback> state, String message) {
        // The view is created if needed before the text is set. The message goes into the first
        // TextView found. If the view has none, or the message is null, the text is left as it is.
        View view = viewOf(state);
        TextView text = findText(view);
        if (text != null && message != null) {
            text.setText(message);
        }
        showCallback(state);
    }

    private View viewOf(Class<? extends Callback> state) {
        View view = views.get(state);
        if (view == null) {
            for (Callback callback : callbacks) {
                // States match by exact class, so a subclass of a registered Callback does not
                // match.
                if (callback.getClass() == state) {
                    view = callback.createView(loadLayout.getContext(), loadLayout, listener);
                    // The new view is added to the frame visible; the show call that follows hides
                    // the others.
                    loadLayout.addView(view);
                    views.put(state, view);
                }
            }
        }
        if (view == null) {
            // A state class with no registered Callback makes viewOf throw
            // IllegalArgumentException.
            throw new IllegalArgumentException(state.getName() + " is not registered with LoadSir");
        }
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Searches depth-first: the view itself, then its children in index order.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
