package com.zennerel.client.mvp.ui.frag.base;

import android.view.LayoutInflater;
import android.view.View;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadsir.callback.LoadingCallback;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * 带状态的Fragment
 */
public abstract class BaseTitleLoadFrag extends BaseTitleBarFrag implements Callback.OnReloadListener {

    /**
     * 状态加载服务
     */
    protected LoadService loadService;
    /**
     * titleView holds the title-wrapped root, set only by setContentWithTitle; contentView2 holds
     * the inner layout, or the plain content view when no title wrapper is used.
     */
    private View titleView, contentView2;

    @Override
    public void setContentView(View view) {
        if (titleView == null) {
            contentView2 = view;
        }
        super.setContentView(view);
        initLoadService(view);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflates once and registers the same instance that is passed to the parent.
        setContentView(inflater.inflate(layoutResId, container, false));
    }

    @Override
    public void setContentWithTitle(int layoutResId, String title) {
        contentView2 = LayoutInflater.from(context).inflate(layoutResId, null);
        titleView = wrapWithTitleBar(contentView2, title, TitleBar.TitlePosition.CENTER);
        // titleView is set before setContentView, so initLoadService registers the inner content
        // and the title bar stays outside the placeholder.
        setContentView(titleView);
    }

    private void initLoadService(View view) {
        // Without a title wrapper the given view is registered; with one, only the inner content
        // is covered.
        if (titleView == null) {
            loadService = LoadSir.getDefault().register(view, this);
        } else {
            loadService = LoadSir.getDefault().register(contentView2, this);
        }
    }

    @Override
    public void onReload(View v) {
        loadService.showCallback(LoadingCallback.class);
        loadData(v);
    }

    protected abstract void loadData(View v);

    /**
     * Function:显示加载中
     */
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public View getContentView() {
        // Returns the title-wrapped root, or the plain content view when no title wrapper is used.
        return titleView != null ? titleView : contentView2;
    }
}
