/*
 * When addFavorite is called, sends a two-argument request through StatusCheckApi.checkStatus and
 * reflects its progress on a TipView. It shows loading on start, hides progress on success, shows
 * the server message on failure and shows a network-error view on error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.api.StatusCheckApi;
import com.zennerel.client.mvp.model.impl.SimpleRequestModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.FavoriteView;
import com.zennerel.client.mvp.ui.view.TipView;

/**
 * Presenter that sends a two-argument request and reports progress and errors to the view.
 */
public class FeedbackPresenter implements FavoriteView {

    /**
     * Both fields are final and set only in the constructor, which creates a SimpleRequestModel.
     */
    private final TipView        view;
    private final StatusCheckApi model;

    public FeedbackPresenter(TipView view) {
        this.view = view;
        this.model = new SimpleRequestModel();
    }

    @Override
    public void addFavorite(String extra, String id) {
        // extra and id are passed to checkStatus in the same order they arrive.
        model.checkStatus(extra, id, new ResultCallback<BaseEntity>() {

            // onStart, onFailure and onError call the ResultCallback versions first and then
            // update the view. onSuccess does not call super and only hides the progress
            // indicator.
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                super.onFailure(code, msg, data);
                if (view != null) {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (view != null) {
                    view.showNetError();
                }
            }

        });
    }

}
