/*
 * Wraps a fragment's content in a LoadSir layout so it can switch between loading, empty, error
 * and content states. setContentView binds the views, registers the view with LoadSir and hands
 * the wrapper to the base fragment. The show methods then switch states, and a retry from a
 * placeholder calls onReload, which shows loading and calls the subclass's loadData.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.base.BaseFragment;
import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadsir.callback.EmptyCallback;
import com.zennerel.client.view.loadsir.callback.ErrorCallback;
import com.zennerel.client.view.loadsir.callback.LoadingCallback;

/**
 * Function:通用集成LoadSir Fragment
 * 解决占位图问题
 */
public abstract class BaseLoadFrag extends BaseFragment implements Callback.OnReloadListener {
    private LoadService loadService;
    private Unbinder unbinder;

    @Override
    public void setContentView(View view) {
        // Binding uses the raw layout before LoadSir wraps it, so the bound fields point into the
        // content.
        unbinder = ButterKnife.bind(this, view);
        initLoadService(view);
        // The LoadSir wrapper, not the raw view, becomes the fragment's content, so registration
        // must happen first.
        super.setContentView(loadService.getLoadLayout());
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflates against container without attaching, then takes the same path as the View
        // overload.
        this.setContentView(inflater.inflate(layoutResId, container, false));
    }

    private void initLoadService(View targetView) {
        loadService = LoadSir.getDefault().register(targetView, this);
    }

    @Override
    public void onDestroy() {
        // Unbinding comes before super.onDestroy; unbinder is null if setContentView never ran.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onReload(View v) {
        // Reload switches to the loading placeholder before loading again, the same state
        // showLoading uses.
        loadService.showCallback(LoadingCallback.class);
        loadData(v);
    }

    /**
     * 显示占位图
     *
     * @param message 提示文案
     */
    public void showEmpty(String message) {
        // Like the other show methods, this needs setContentView to have run, since loadService is
        // set there.
        loadService.showCallback(EmptyCallback.class, message);
    }

    public void showError(String message) {
        loadService.showCallback(ErrorCallback.class, message);
    }

    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    public void showContent() {
        loadService.showSuccess();
    }

    public void showContentDelayed(long delay) {
        loadService.showSuccess(delay);
    }

    public void onFirstVisible() {

    }

    protected abstract void loadData(View target);
}
