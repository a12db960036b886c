/*
 * When applyTags is called, submits a package id, a second string and a list of strings through
 * DiaryImageApi.uploadDiaryImages, using a BatchSubmitModel created in the constructor. Start,
 * success, failure and empty outcomes update the ResultView. An error is never sent to the view;
 * it is published as an event instead.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.event.EventFactory;
import com.zennerel.baselib.event.EventSender;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.api.DiaryImageApi;
import com.zennerel.client.mvp.model.impl.BatchSubmitModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.TagView;
import com.zennerel.client.mvp.ui.view.ResultView;

import java.util.List;

/**
 * Presenter that submits a list of strings and reports the result to the view.
 */
public class ListSubmitPresenter implements TagView {

    private ResultView     view;
    private DiaryImageApi model;

    public ListSubmitPresenter(ResultView view) {
        this.view = view;
        this.model = new BatchSubmitModel();
    }

    @Override
    public void applyTags(String packageId, String psd, List<String> tags) {
        model.uploadDiaryImages(packageId, psd, tags, new ResultCallback<BaseEntity>() {

            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoadingView();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (view != null) {
                    // The whole BaseEntity goes to the view before the switch to the content view.
                    view.showResult(data);
                    view.showContentView();
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                if (view != null) {
                    view.showFailure(msg);
                }
            }

            // The server message is ignored here; the empty view always gets the fixed text
            // "empty".
            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (view != null) {
                    view.showEmptyView("empty");
                }
            }

            // There is no view call and no null check here: the error becomes an event from
            // EventFactory.create() and is sent through EventSender for whoever listens.
            @Override
            public void onError(int code, String msg, Object data) {
                EventSender.send(EventFactory.create());
            }
        });
    }
}
