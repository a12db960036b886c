/*
 * Applies the same LoadSir wrapping as BaseLoadFrag, plus a loadingShown flag that records whether
 * the loading placeholder is current, so hideLoading only returns to content from that state. If
 * setContentView has not registered a view, onActivityCreated registers whatever getContentView
 * returns. onReload shows loading and calls the subclass's loadData.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
public abstract class BaseLoadSirFrag extends BaseFragment implements Callback.OnReloadListener {
    private LoadService loadService;
    private Unbinder unbinder;
    /**
     * True from showLoading until any other state is shown; hideLoading reads it.
     */
    private boolean loadingShown;
    public boolean lazyLoad = true;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers only when setContentView has not already done so, so a view is never
        // registered twice.
        if (loadService == null)
            initLoadService(getContentView());
    }

    @Override
    public void setContentView(View view) {
        unbinder = ButterKnife.bind(this, view);
        initLoadService(view);
        // As in BaseLoadFrag, the wrapper becomes the content, so registration comes before this
        // call.
        super.setContentView(loadService.getLoadLayout());
    }

    @Override
    public void setContentView(int layoutResId) {
        this.setContentView(inflater.inflate(layoutResId, container, false));
    }

    protected void initLoadService(View targetView) {
        loadService = LoadSir.getDefault().register(targetView, this);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onReload(View v) {
        // Goes through showLoading so loadingShown is set before the reload starts.
        showLoading();
        loadData(v);
    }

    /**
     * 显示占位图
     *
     * @param message 提示文案
     */
    public void showEmpty(String message) {
        loadingShown = false;
        loadService.showCallback(EmptyCallback.class, message);
    }

    public void showError(String message) {
        loadingShown = false;
        loadService.showCallback(ErrorCallback.class, message);
    }

    public void showLoading() {
        // Unlike the other show methods, this tolerates a missing loadService, and then leaves
        // loadingShown unchanged.
        if (loadService != null) {
            loadingShown = true;
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * Ends the loading state: the content shows again unless another state replaced it.
     */
    public void hideLoading() {
        // Example: showLoading followed by showError leaves loadingShown false, so a later
        // hideLoading keeps the error placeholder instead of revealing the content.
        if (loadingShown) showContent();
    }

    public void showContent() {
        loadingShown = false;
        loadService.showSuccess();
    }

    public void showContentDelayed(long delay) {
        loadingShown = false;
        loadService.showSuccess(delay);
    }

    public void onFirstVisible() {

    }

    protected abstract void loadData(View target);
}
