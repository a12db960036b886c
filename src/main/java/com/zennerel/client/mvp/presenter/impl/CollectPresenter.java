/*
 * Runs one of two model requests, fetchNotice from loadDetail or fetchAgreement from saveDetail,
 * and reports to a SimpleActionView. Both requests use a callback built by createCallback. It
 * shows loading in onStart, hides it in onComplete, calls finishAction on success and shows the
 * error message through showNotice.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.MiscContentApi;
import com.zennerel.client.mvp.contract.DetailView;
import com.zennerel.client.mvp.model.impl.FavoriteModelImpl;
import com.zennerel.client.mvp.ui.view.SimpleActionView;

public class CollectPresenter implements DetailView {
    private SimpleActionView view;
    private MiscContentApi model;

    public CollectPresenter(SimpleActionView view) {
        this.view = view;
        model = new FavoriteModelImpl();
    }

    @Override
    public void loadDetail(String docId, String type) {
        model.fetchNotice(docId, type, createCallback());
    }

    @Override
    public void saveDetail(String docId, String type) {
        model.fetchAgreement(docId, type, createCallback());
    }

    /**
     * Returns a new callback on each call, so the two request methods never share one. The success
     * payload is ignored, and onFailure keeps the base ResultCallback behavior with no view
     * update.
     */
    public ResultCallback<BaseEntity> createCallback() {
        return new ResultCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (view != null) {
                    view.finishAction();
                }
            }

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
