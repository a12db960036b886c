/*
 * Runs either fetchBanner from loadDetail or fetchHelp from saveDetail and reports to a
 * SimpleActionView. Both use callbacks from createCallback. onStart shows loading, onComplete
 * hides it, success calls finishAction, and errors show their message with showNotice.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.MiscContentApi;
import com.zennerel.client.mvp.contract.DetailView;
import com.zennerel.client.mvp.model.impl.FavoriteModelImpl;
import com.zennerel.client.mvp.ui.view.SimpleActionView;

public class FollowPresenter implements DetailView {
    private SimpleActionView view;
    private MiscContentApi model;

    public FollowPresenter(SimpleActionView view) {
        this.view = view;
        model = new FavoriteModelImpl();
    }

    @Override
    public void loadDetail(String banner, String id) {
        model.fetchBanner(banner, id, createCallback());
    }

    @Override
    public void saveDetail(String help, String id) {
        model.fetchHelp(help, id, createCallback());
    }

    /**
     * Each request gets a new callback, and the success payload is not read. Since onFailure is
     * not overridden, failures only get the base ResultCallback handling.
     */
    public ResultCallback<BaseEntity> createCallback() {
        return new ResultCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (view != null) {
                    view.finishAction();
                }
            }

            // Loading is shown after the base onStart runs. hideLoading sits in onComplete rather
            // than in success or error, so it runs whenever onComplete runs.
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onComplete(int errorCode, String errorMsg, Object data) {
                super.onComplete(errorCode, errorMsg, data);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showNotice(errorMsg);
                }
            }

        };
    }
}
