package com.zennerel.client.view.relativelayout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a button that floats over the bottom of the page from covering the page's last content:
 * the content gets a bottom padding as tall as the button.
 */
public class FloatingButtonHelper {

    private FloatingButtonHelper() {
    }

    public static FloatingButtonHelper with(Activity activity) {
        return new FloatingButtonHelper();
    }

    public void attach(final ViewGroup content, final View button) {
        button.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // A gone button reserves nothing; a 48 px button with a 16 px bottom margin gives
                // 64 px of padding.
                int height = button.getVisibility() == View.GONE ? 0 : b - t;
                ViewGroup.LayoutParams params = button.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    height += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                }
                // Padding is only set when it differs, so a layout pass that changes nothing does
                // not request another one.
                if (content.getPaddingBottom() != height) {
                    // Replaces whatever bottom padding the content had.
                    content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), height);
                }
            }
        });
        // Forces a layout so the listener runs at least once, even for a button that is already
        // laid out.
        button.requestLayout();
    }
}
