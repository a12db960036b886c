/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's default load-more footer, built in code because
 * the stand-in ships no resources.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = 0x7e000001, FAIL = 0x7e000002, END = 0x7e000003;

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * parent.getResources().getDisplayMetrics().density)));
        addText(layout, LOADING, "正在加载...");
        addText(layout, FAIL, "加载失败，请点我重试");
        addText(layout, END, "没有更多数据");
        return layout;
    }

    private static void addText(FrameLayout layout, int id, String text) {
        TextView view = new TextView(layout.getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        layout.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public int getLayoutId() {
        // Gives 0 in this stub, unlike the library, whose SimpleLoadMoreView returns its bundled
        // footer layout; the overridden createView never inflates it.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return END;
    }
}
