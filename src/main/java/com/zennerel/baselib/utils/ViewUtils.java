package com.zennerel.baselib.utils;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * Measuring and hit-testing views.
 */
public class ViewUtils {

    /** Lets the user edit the field, or makes it read-only. */
    public static void setEditable(EditText view, boolean editable) {
        view.setFocusable(editable);
        // Setting focusable to true does not enable focus by touch, so both flags are set.
        view.setFocusableInTouchMode(editable);
        view.setCursorVisible(editable);
        view.setLongClickable(editable);
        if (!editable) {
            // Drops focus so a field just made read-only stops taking input.
            view.clearFocus();
        }
    }

    /** The view's width, measured unconstrained when it has not been laid out yet. */
    public static int measureWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        // UNSPECIFIED lets the view report its natural width with no limit.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    /** The height the view's content wants at its current width. */
    public static int measureHeight(View view) {
        // A laid-out width is held fixed so that wrapped text reports its real height.
        int width = view.getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED;
        view.measure(width, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    /** Whether the screen point lies within the view's bounds on screen. */
    public static boolean isTouchInView(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The right and bottom edges are excluded, so two adjacent views never both contain a
        // point.
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }

    public static Activity getActivity(View view) {
        return DensityUtils.getActivity(view.getContext());
    }
}
