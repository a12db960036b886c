package com.zennerel.client.mvp.ui.aty.base;

import android.view.View;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.view.loadsir.callback.EmptyCallback;
import com.zennerel.client.view.loadsir.callback.ErrorCallback;
import com.zennerel.client.view.loadsir.callback.LoadingCallback;

/**
 * A title activity whose layout can be replaced by a loading, empty or error state; a tap on a
 * state that offers a retry shows the loading state and calls {@link #onRetry(View)}.
 */
public abstract class BaseStateTitleAty extends BaseTitleAty {
    /**
     * Created on first use by getLoadService; every state method goes through that getter, so the
     * layout is wrapped only once.
     */
    private LoadService loadService;
    /**
     * True only between showLoading and the next state call, so hideLoading leaves an empty or
     * error state in place.
     */
    private boolean loadingShown;

    /** Wraps the layout in the state container (done on first use otherwise). */
    protected LoadService getLoadService() {
        if (loadService == null) {
            // getContentView() is null until setContentLayout or setContentView has run, so no
            // state may be shown before the content is set.
            loadService = LoadSir.getDefault().register(getContentView(), new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // Loading is shown before onRetry, so a retry that answers at once with
                    // another state is not covered over by the loading state.
                    showLoading();
                    onRetry(v);
                }
            });
        }
        return loadService;
    }

    /** Loads the page's data again after a failed load. */
    protected abstract void onRetry(View v);

    @Override
    public void showLoading() {
        loadingShown = true;
        getLoadService().showCallback(LoadingCallback.class);
    }

    /** Ends the loading state: the layout shows again unless another state replaced it. */
    @Override
    public void hideLoading() {
        if (loadingShown) showContent();
    }

    public void showContent() {
        loadingShown = false;
        getLoadService().showSuccess();
    }

    /** Shows the layout again once the delay has passed. */
    public void showContent(long delayMs) {
        loadingShown = false;
        getLoadService().showSuccess(delayMs);
    }

    public void showEmpty(String message) {
        loadingShown = false;
        getLoadService().showCallback(EmptyCallback.class, message);
    }

    public void showError(String message) {
        loadingShown = false;
        getLoadService().showCallback(ErrorCallback.class, message);
    }

    /** The state names a loading page view (BaseLoadingView) is driven by. */
    public void showLoadingView() {
        showLoading();
    }

    public void showContentView() {
        showContent();
    }

    public void showEmptyView(String message) {
        showEmpty(message);
    }
}
