/*
 * Base fragment that can place a TitleBar above or over an inflated layout. setContentWithTitle
 * inflates the layout, wraps it with wrapWithTitleBar and sets the wrapper as content. Each
 * setContentView overload then binds ButterKnife against the resulting content view, and onDestroy
 * releases that binding.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.base.BaseFragment;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * Fragment从基类中继承带有toolBar的标题栏
 */
public class BaseTitleBarFrag extends BaseFragment {
    private Unbinder unbinder;
    private ViewGroup rootView;
    private TitleBar titleBar;
    private View contentView;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binds after super so getContentView returns the view just set.
        unbinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        unbinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    public void onDestroy() {
        // Here super.onDestroy runs before unbinding, the reverse of the LoadSir base classes.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 设置中心标签标题
     *
     * @param layoutResId 布局id
     * @param title       title
     */
    public void setContentWithTitle(int layoutResId, String title) {
        // Inflated with no parent, so wrapWithTitleBar supplies its layout params when adding it.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        rootView = wrapWithTitleBar(contentView, title, TitleBar.TitlePosition.CENTER);
        setContentView(rootView);
    }

    /**
     * 获取带有标题的布局
     *
     * @param content  内容的对象，支持FrameLayout 或 LinearLayout
     * @param title    标题内容
     * @param position 居中位置
     */
    public ViewGroup wrapWithTitleBar(View content, String title, TitleBar.TitlePosition position) {
        // Each call builds a new TitleBar and replaces the field that getTitleBar returns.
        titleBar = new TitleBar.Builder(context).setTitle(title, position).build();
        // This local shadows the rootView field; only setContentWithTitle stores the result in the
        // field.
        ViewGroup rootView;
        // LinearLayout content gets a vertical LinearLayout with the title at index 0 above it;
        // anything else gets a FrameLayout where the title, added last, draws over the content.
        if (content instanceof LinearLayout) {
            // -1 is MATCH_PARENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            rootView = new LinearLayout(context);
            ((LinearLayout) rootView).setOrientation(LinearLayout.VERTICAL);
            rootView.addView(titleBar, 0);
            rootView.addView(content, params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            rootView = new FrameLayout(context);
            rootView.addView(content, params);
            rootView.addView(titleBar);
        }
        return rootView;
    }

    public TitleBar getTitleBar() {
        // Null until wrapWithTitleBar has run.
        return titleBar;
    }
}
