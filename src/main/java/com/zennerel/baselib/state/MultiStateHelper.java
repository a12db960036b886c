/*
 * Adds one mask view on top of each given frame at creation, then fades all masks together. show
 * makes them visible from transparent and fades them in; hide fades them out and hides them at the
 * end. The running count and the showing flag are shared by all masks and are updated by the fade
 * listeners. Call release before dropping the helper, so the masks leave their frames and their
 * animations stop.
 */
package com.zennerel.baselib.state;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimming mask laid over some frames while a panel or popup is open, faded in and out.
 */
public class MultiStateHelper {
    /**
     * ARGB black at about half opacity, which dims whatever lies under the mask.
     */
    private static final int MASK_COLOR = 0x80000000;
    private static final int FADE_MS = 200;
    private final List<View> masks = new ArrayList<>();
    private int running;
    private boolean showing;

    /**
     * Each mask is added last, so it draws above the frame's other children; it starts gone and is
     * clickable, so while visible it takes taps meant for the views beneath.
     */
    private MultiStateHelper(FrameLayout... frames) {
        for (FrameLayout frame : frames) {
            View mask = new View(frame.getContext());
            mask.setBackgroundColor(MASK_COLOR);
            mask.setVisibility(View.GONE);
            mask.setClickable(true);
            frame.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            masks.add(mask);
        }
    }

    public static MultiStateHelper create(FrameLayout... frames) {
        return new MultiStateHelper(frames);
    }

    public void show() {
        showing = true;
        for (View mask : masks) {
            // Starting from alpha 0 makes every show fade in from transparent, even when a hide
            // had left the mask half faded.
            mask.setAlpha(0f);
            mask.setVisibility(View.VISIBLE);
            fade(mask, 1f, false);
        }
    }

    public void hide() {
        showing = false;
        for (View mask : masks) {
            fade(mask, 0f, true);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isAnimating() {
        return running > 0;
    }

    /** Takes the masks out of their frames. */
    public void release() {
        for (View mask : masks) {
            mask.animate().cancel();
            // Only a parent frame is checked, so a mask already removed from its frame is skipped.
            if (mask.getParent() instanceof FrameLayout) {
                ((FrameLayout) mask.getParent()).removeView(mask);
            }
        }
        masks.clear();
        running = 0;
        showing = false;
    }

    private void fade(final View mask, float alpha, final boolean goneAtEnd) {
        // Counted per mask: with two frames, show raises running to 2, and it falls back to 0 only
        // after both fades end.
        running++;
        mask.animate().alpha(alpha).setDuration(FADE_MS).setListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled fade also reaches onAnimationEnd, so this flag stops a cancelled
                // fade-out from hiding the mask.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Math.max keeps the count at zero or above when more end events arrive than fades
                // counted.
                running = Math.max(0, running - 1);
                if (goneAtEnd && !cancelled) {
                    mask.setVisibility(View.GONE);
                }
                // The view's animator keeps its listener between animations, so it is cleared
                // here, or a later animate() call would run this listener again.
                mask.animate().setListener(null);
            }
        }).start();
    }
}
