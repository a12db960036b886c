package com.zennerel.client.mvp.ui.aty.base;

import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.app.LoadingHelper;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * An activity whose layout sits under a {@link TitleBar}. A layout whose root is a LinearLayout is
 * stacked below the bar; any other layout fills the page with the bar drawn over its top, so a
 * transparent bar can fade in over a banner. Setting the content binds ButterKnife on this.
 */
public class BaseTitleAty extends AppCompatActivity {
    protected TitleBar titleBar;
    private FrameLayout rootLayout;
    private View contentView;
    private Unbinder unbinder;

    /** Shows the layout under a title bar with the title. */
    protected void setContentLayout(int layoutResId, String title) {
        setContentLayout(layoutResId, new TitleBar(this));
        // Runs after the bar is assigned, so onTitleChanged can pass the title on to it.
        setTitle(title);
    }

    /** Shows the layout under the given title bar, or with no bar when it is null. */
    protected void setContentLayout(int layoutResId, TitleBar bar) {
        titleBar = bar;
        rootLayout = new FrameLayout(this);
        // Inflating against rootLayout without attaching keeps the LayoutParams of the layout's
        // XML root.
        contentView = getLayoutInflater().inflate(layoutResId, rootLayout, false);
        rootLayout.addView(contentView);
        View page = rootLayout;
        // Only a LinearLayout root is stacked below the bar. Other roots share the frame with the
        // bar, which is added last and so draws on top.
        if (bar != null && contentView instanceof LinearLayout) {
            LinearLayout stack = new LinearLayout(this);
            stack.setOrientation(LinearLayout.VERTICAL);
            stack.addView(bar);
            // Height 0 with weight 1 gives the frame all the height left under the bar.
            stack.addView(rootLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            page = stack;
        } else if (bar != null) {
            rootLayout.addView(bar);
        }
        super.setContentView(page);
        // Setting the content again rebinds. The old binding is released first, so views of the
        // replaced layout are not kept.
        if (unbinder != null) unbinder.unbind();
        unbinder = ButterKnife.bind(this);
    }

    /** Shows the layout with no title bar (the layout may hold its own). */
    @Override
    public void setContentView(int layoutResID) {
        setContentLayout(layoutResID, (TitleBar) null);
    }

    /** The frame that holds the page's layout under the title bar. */
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /** The layout given to setContentLayout or setContentView. */
    protected View getContentView() {
        return contentView;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleBar != null) titleBar.setTitle(title == null ? null : title.toString());
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.show(resId);
    }

    /** The "please wait" dialog over the page while a request runs. */
    public void showLoadingDialog() {
        LoadingHelper.showLoading(this);
    }

    public void hideLoadingDialog() {
        LoadingHelper.dismissLoading(this);
    }

    /** A presenter's request shows the dialog (a page with a state layout shows its loading state instead). */
    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog a request may still have open before the window goes.
        hideLoadingDialog();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
