package com.zennerel.client.view.recyclerView.layoutmanager;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Lays tags out left to right, wrapping to a new line when a line is full, over at most the
 * number of lines set; it scrolls vertically only when canScroll is true.
 */
public class FlowLayoutManager extends FlexboxLayoutManager {
    private final boolean canScroll;

    public FlowLayoutManager(Context context, boolean canScroll) {
        super(context, FlexDirection.ROW);
        this.canScroll = canScroll;
        // WRAP breaks tags onto new lines instead of one long row.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setMaxLines(int maxLines) {
        setMaxLine(maxLines);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, only a parent scroller can move the tags.
        return canScroll;
    }
}
