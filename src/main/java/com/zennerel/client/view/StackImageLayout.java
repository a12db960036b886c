/*
 * Measures and places the visible children in one row. Each child starts two thirds of a child's
 * width after the one before, all are top-aligned at the top padding, and the tallest child sets
 * the height.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (member avatars) out in one row, each overlapping the one before it by a
 * third of its width, the later ones drawn on top.
 */
public class StackImageLayout extends ViewGroup {

    public StackImageLayout(Context context) {
        super(context);
    }

    public StackImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight(), height = 0, x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first child counts at full width and each later one adds two thirds of its
            // width, so three 30 px avatars give 30 + 20 + 20 = 70 px, plus horizontal padding.
            x = x == 0 ? child.getMeasuredWidth() : x + child.getMeasuredWidth() * 2 / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + x, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // For equal widths this matches the measured width: the 30 px avatars go at 0, 20 and
            // 40 px after the left padding, so the last one ends at 70.
            x += child.getMeasuredWidth() * 2 / 3;
        }
    }
}
