/*
 * Adds or clears the strike-through and underline flags on a text view's paint, keeping its other
 * flags.
 */
package com.zennerel.baselib.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Paint flags on text views: the struck-through old price and underlined hints.
 */
public class TextViewUtils {

    public static void addStrikeThrough(TextView view) {
        // OR keeps the flags already set and adds anti-aliasing as well; the view must be redrawn
        // to show the change.
        view.getPaint().setFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void removeStrikeThrough(TextView view) {
        // Only the strike-through bit is cleared; anti-aliasing and the other flags stay as they
        // were.
        view.getPaint().setFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setUnderline(TextView view) {
        view.getPaint().setFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
