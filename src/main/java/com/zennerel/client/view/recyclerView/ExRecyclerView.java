package com.zennerel.client.view.recyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A RecyclerView for lists nested in a scrolling page: it does not scroll by itself and, when its
 * height is wrap_content, it is as tall as all of its rows.
 */
public class ExRecyclerView extends RecyclerView {

    public ExRecyclerView(Context context) {
        this(context, null);
    }

    public ExRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Scroll gestures go to the outer scrolling parent, not this list.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only wrap_content is widened; params are null before the view is added to a parent.
        if (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // A huge AT_MOST lays out every row; shifted by two to stay clear of the spec's mode
            // bits.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
