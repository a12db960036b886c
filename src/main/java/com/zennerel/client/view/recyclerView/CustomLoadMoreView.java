package com.zennerel.client.view.recyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zennerel.android.hz.R;

/**
 * The app's list footer: "loading", "load failed, tap to retry" or "no more data".
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids below must name views inside this layout; the footer shows one of them per
        // state.
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
