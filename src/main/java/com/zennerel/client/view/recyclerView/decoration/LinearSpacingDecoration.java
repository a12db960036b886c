/*
 * Decides whether an item starts or ends its line along the axis, then adds space before every
 * item that does not start it, and with includeEdge also before the first and after the last, so
 * neighbours end up exactly one space apart.
 */
package com.zennerel.client.view.recyclerView.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space between neighbouring items along one axis (vertical unless orientation is
 * LinearLayout.HORIZONTAL, 0): between the rows of a vertical list, the items of a horizontal
 * list, or the rows or columns of a grid. With includeEdge the space also goes before the first
 * and after the last item.
 */
public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public LinearSpacingDecoration(int space) {
        this(space, LinearLayoutManager.VERTICAL, false);
    }

    public LinearSpacingDecoration(int space, boolean includeEdge) {
        this(space, LinearLayoutManager.VERTICAL, includeEdge);
    }

    public LinearSpacingDecoration(int space, int orientation) {
        this(space, orientation, false);
    }

    public LinearSpacingDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position keeps its offsets unset.
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        boolean first, last;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spans = grid.getSpanCount();
            // Along the grid's own axis, lines are span groups: 3 spans and 7 one-span items give
            // groups 0,0,0,1,1,1,2, so items 0 to 2 are first and item 6 is last.
            if (orientation == grid.getOrientation()) {
                int line = lookup.getSpanGroupIndex(position, spans);
                first = line == 0;
                last = line == lookup.getSpanGroupIndex(count - 1, spans);
            } else {
                // Across the grid's axis, the span index places the item in its row: index 0 is
                // first, and an item reaching the final span is last.
                int span = lookup.getSpanIndex(position, spans);
                first = span == 0;
                last = span + lookup.getSpanSize(position) >= spans;
            }
        } else if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() != orientation) {
            // A linear list crossed by the axis has one item per line, so each item gets space on
            // both sides, and only with includeEdge.
            first = last = true;
        } else {
            first = position == 0;
            last = position == count - 1;
        }
        int before = !first || includeEdge ? space : 0;
        int after = last && includeEdge ? space : 0;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
