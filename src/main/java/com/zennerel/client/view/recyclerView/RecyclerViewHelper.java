package com.zennerel.client.view.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

/**
 * Settings shared by the app's lists.
 */
public class RecyclerViewHelper {

    /**
     * Turns off the change animation, so a row updated in place (a selection, a count, the
     * load-more footer) does not flicker.
     */
    public static void setup(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // A null or other animator is left as it is.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
