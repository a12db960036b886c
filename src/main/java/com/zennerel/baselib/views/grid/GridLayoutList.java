/*
 * Lays out every item view of a GridAdapter in equal-width columns, row by row, without scrolling,
 * and reports item clicks. setAdapter attaches the adapter, so its notifyDataChanged calls back
 * into fill. fill reuses, replaces or drops children by position and keeps itemTypes the same
 * length as the child list. onMeasure takes each column as the inner width divided by numColumns
 * and adds up the tallest item of each row; onLayout places the children with the same row
 * arithmetic. The casts in measure and layout rely on the layout-params overrides giving every
 * child MarginLayoutParams.
 */
package com.zennerel.baselib.views.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zennerel.android.hz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid that does not scroll: it lays out every item view of its {@link GridAdapter} in
 * android:numColumns equal columns (one by default), row by row, and reports item clicks.
 */
public class GridLayoutList extends ViewGroup {
    private int numColumns = 1;
    private GridAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * For each child index, the adapter type that child was built for. Every add or remove of a
     * child in fill is mirrored here, so the index of a type always matches its view.
     */
    private final List<Integer> itemTypes = new ArrayList<>();

    public GridLayoutList(Context context) {
        this(context, null);
    }

    public GridLayoutList(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridLayoutList);
        // A missing, zero or negative android:numColumns becomes 1, which keeps the divisions and
        // modulo in onMeasure and onLayout from failing.
        numColumns = Math.max(1, a.getInt(R.styleable.GridLayoutList_android_numColumns, 1));
        a.recycle();
    }

    public int getNumColumns() {
        return numColumns;
    }

    public void setAdapter(GridAdapter adapter) {
        // The old adapter is detached, so its notifyDataChanged no longer refills this grid.
        if (this.adapter != null) this.adapter.attach(null);
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        // Recreating means views built by the previous adapter are never offered to the new one as
        // convertView.
        fill(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Existing children are rebound, so a listener set after the items were filled still
        // receives their clicks.
        for (int i = 0; i < getChildCount(); i++) bindClick(getChildAt(i), i);
    }

    /** Asks the adapter for every item view, reusing the current ones unless recreate is true. */
    void fill(boolean recreate) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (recreate) {
            removeAllViews();
            itemTypes.clear();
        }
        for (int i = 0; i < count; i++) {
            Integer type = adapter.getItemType(i);
            // A child is offered as convertView only if it sits at the same index and was built
            // for the same type. For example, if index 2 held type 1 and is now type 0, the
            // adapter gets null and builds a new view.
            View old = i < getChildCount() && equal(type, itemTypes.get(i)) ? getChildAt(i) : null;
            View view = adapter.getItemView(i, old, this);
            // The adapter returned a different view, so the child at i and its type entry are
            // replaced by the new view and its type at the same index.
            if (view != old) {
                if (i < getChildCount()) {
                    removeViewAt(i);
                    itemTypes.remove(i);
                }
                // A view can have only one parent, so one still attached to some ViewGroup is
                // detached first; otherwise addView would throw.
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                addView(view, i);
                itemTypes.add(i, type);
            }
            // Every position is rebound, because each click listener captures its index.
            bindClick(view, i);
        }
        // Children left over from a longer list are dropped together with their types. With 7
        // children and a count of 5, index 5 is removed twice.
        while (getChildCount() > count) {
            removeViewAt(count);
            itemTypes.remove(count);
        }
        requestLayout();
    }

    /**
     * Types are boxed Integers from getItemType, so null and value equality are both handled here.
     */
    private static boolean equal(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    private void bindClick(View view, final int position) {
        if (onItemClickListener == null) return;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 300, padding 10 and 10, 3 columns gives cells of 93; the remainder of the
        // integer division stays unused at the right.
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / numColumns);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellWidth,
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom(), rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A new row starts: the previous row's height is added. GONE children still take their
            // slot, so the row of a child is always i / numColumns.
            if (i % numColumns == 0) {
                height += rowHeight;
                rowHeight = 0;
            }
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The height is left unconstrained, so each child takes the height it wants within its
            // row.
            child.measure(getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), lp.topMargin + lp.bottomMargin, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        height += rowHeight;
        // With no width given by the parent, the grid is as wide as its widest item times the
        // column count, plus padding.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
            width = widest * numColumns + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / numColumns;
        int top = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i % numColumns == 0) {
                top += rowHeight;
                rowHeight = 0;
            }
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The column offset plus the left margin positions the child; the child keeps its
            // measured width and is not stretched to fill the cell.
            int left = getPaddingLeft() + (i % numColumns) * cellWidth + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Match-parent width means a child added without params fills its cell exactly.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Rejecting other params types makes addView convert them through generateLayoutParams(p), so
     * the casts to MarginLayoutParams hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
