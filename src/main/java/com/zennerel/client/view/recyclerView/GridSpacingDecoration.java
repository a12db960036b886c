/*
 * Gives each data cell of a BaseQuickAdapter grid a share of the spacing by its column, so every
 * gap between columns equals spacing.
 */
package com.zennerel.client.view.recyclerView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Equal spacing between the cells of a grid of spanCount columns; the adapter's header row and
 * footer rows get none. With includeEdge the outer edges get the same spacing.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final BaseQuickAdapter adapter;
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(BaseQuickAdapter adapter, int spanCount, int spacing, boolean includeEdge) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Subtracting the header count makes position an index into the data, so the range check
        // skips headers, footers and views with no position.
        int position = parent.getChildAdapterPosition(view) - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) return;
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and spacing 30, left/right are 30/10, 20/20 and 10/30, so gaps and
            // outer edges are all 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // With 3 columns and spacing 30, left/right are 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
