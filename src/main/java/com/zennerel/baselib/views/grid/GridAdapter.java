package com.zennerel.baselib.views.grid;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of a {@link GridLayoutList}: gives the item count and builds or rebinds each item view.
 * Item views are handed back as convertView when the data changes, so a subclass keeps its holder
 * in the view's tag.
 */
public abstract class GridAdapter {
    /**
     * Set by GridLayoutList.setAdapter; while it is null, notifyDataChanged does nothing.
     */
    private GridLayoutList gridList;

    protected abstract int getCount();

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * The type of the item at position; a convertView is only handed back for the same type.
     */
    protected Integer getItemType(int position) {
        // All items share one type by default, so any old view may be handed back.
        return 0;
    }

    /**
     * Rebuilds the grid from the adapter. With recreate false the existing item views are handed
     * back as convertView; with true every item view is built anew.
     */
    public void notifyDataChanged(boolean recreate) {
        if (gridList != null) gridList.fill(recreate);
    }

    /**
     * Spaces an item from its neighbours: horizontalSpace to the left of every item but the first
     * of a row, verticalSpace above every item but those of the first row.
     */
    protected void setItemSpacing(View itemView, int position, int horizontalSpace, int verticalSpace) {
        // While detached, one column is assumed: only position 0 gets no top margin.
        int columns = gridList == null ? 1 : gridList.getNumColumns();
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Params of other kinds are wrapped in margin params; with none, match_parent by
        // wrap_content is the base.
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(params == null ? new ViewGroup.LayoutParams(-1, -2) : params);
        // With 3 columns, positions 0, 3 and 6 get no left margin and positions 0 to 2 no top
        // margin.
        margins.leftMargin = position % columns == 0 ? 0 : horizontalSpace;
        margins.topMargin = position < columns ? 0 : verticalSpace;
        itemView.setLayoutParams(margins);
    }

    void attach(GridLayoutList gridList) {
        this.gridList = gridList;
    }
}
