package com.zennerel.client.view.LinearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that shows one row per item of its adapter; refreshViews() rebuilds the
 * rows after the adapter's data changed.
 */
public class LinearLayoutListView extends LinearLayout {
    private Adapter adapter;

    public LinearLayoutListView(Context context) {
        this(context, null);
    }

    public LinearLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The layout doesn't observe the adapter; after its data changes, call refreshViews.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        refreshViews();
    }

    public void refreshViews() {
        // Every refresh drops all rows and asks the adapter for new ones without reusing views, so
        // keep lists short.
        removeAllViews();
        // A null adapter leaves the list empty.
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
