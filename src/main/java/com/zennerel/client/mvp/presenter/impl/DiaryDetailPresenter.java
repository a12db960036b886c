/*
 * Connects a diary detail screen to a DiaryDetailModel. follow asks the model to load one diary's
 * detail, and unfollow calls markDiary. Each request uses an anonymous ResultCallback that turns
 * start, success, empty, failure and error outcomes into view state changes. The view and model
 * are set once in the constructor and shared by both requests, and every callback checks the view
 * for null before using it.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.api.DiaryDetailApi;
import com.zennerel.client.mvp.model.impl.DiaryDetailModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.FollowView;
import com.zennerel.client.mvp.ui.view.DiaryDetailView;

/**
 * Diary detail presenter (journal detail screen).
 * 
 * @describe 日记详情表述器
 */
public class DiaryDetailPresenter implements FollowView {

    private DiaryDetailView     view;
    private DiaryDetailApi      model;

    /**
     * Creates its own DiaryDetailModel, so each presenter has a separate model instance.
     */
    public DiaryDetailPresenter(DiaryDetailView view) {
        this.view = view;
        this.model = new DiaryDetailModel();
    }

    @Override
    public void follow(String id, String extra) {
        model.loadDiaryDetail(id, extra, new ResultCallback<BaseEntity<Net_DiaryDetailEntity>>() {

            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoadingView();
                }
            }

            // Hands the view only the payload inside the BaseEntity, then switches to the content
            // view once the detail is bound.
            @Override
            public void onSuccess(BaseEntity<Net_DiaryDetailEntity> data) {
                if (view != null) {
                    view.showDiaryDetail(data.getData());
                    view.showContentView();
                }
            }

            // Failure and error both end in showFailure with the server message, so the view
            // cannot tell them apart.
            @Override
            public void onFailure(int code, String msg, Object data) {
                if (view != null) {
                    view.showFailure(msg);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (view != null) {
                    view.showEmptyView(msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if (view != null) {
                    view.showFailure(msg);
                }
            }
        });
    }

    /**
     * Unlike follow, this request has no onEmpty override, so an empty response is left to
     * ResultCallback's own handling. On success the view gets the whole BaseEntity rather than its
     * payload.
     */
    @Override
    public void unfollow(String id, String extra) {
        model.markDiary(id, extra, new ResultCallback<BaseEntity>() {

            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoadingView();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (view != null) {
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

            @Override
            public void onError(int code, String msg, Object data) {
                if (view != null) {
                    view.showFailure(msg);
                }
            }
        });
    }
}
