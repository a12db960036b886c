/*
 * Binds each item to the view holder through the row layout given by the subclass, through the
 * inherited quick-adapter machinery. It also records which RecyclerView it is attached to.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseAttachAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private RecyclerView recyclerView;

    public BaseAttachAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The reference is stored only after the superclass has handled the attach, and it holds
        // whichever RecyclerView attached most recently.
        this.recyclerView = recyclerView;
    }
}
