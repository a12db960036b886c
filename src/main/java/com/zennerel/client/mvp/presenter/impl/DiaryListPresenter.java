/*
 * Loads one page of diaries through DiaryListModel and routes the outcome to a DiaryListView.
 * Every callback passes back the requested position, so the view can tell which load it answers.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.api.DiaryListApi;
import com.zennerel.client.mvp.model.impl.DiaryListModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.CountView;
import com.zennerel.client.mvp.ui.view.DiaryListView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

/**
 * Diary list presenter (journal list module).
 * 
 * @describe 日记列表表述器
 */
public class DiaryListPresenter implements CountView {
    /**
     * The page size is read from ApiRequests.maxRetries, and the same constant is reported to the
     * view after each successful page.
     */
    private static final int pageSize = ApiRequests.maxRetries;
    private DiaryListView     view;
    private DiaryListApi      model;


    public DiaryListPresenter(DiaryListView view) {
        this.view = view;
        this.model = new DiaryListModel();
    }

    @Override
    public void setCount(String count, final int position) {
        model.loadDiaryList(count, position, pageSize, new ResultCallback<BaseEntity<List<Net_DiaryListEntity>>>() {

            @Override
            public void onSuccess(BaseEntity<List<Net_DiaryListEntity>> data) {
                if (view != null) {
                    // The raw list is converted with Net_DiaryListEntity.parse before display.
                    // Then onDataResult gets the position and page size, and the content view is
                    // shown last.
                    view.showDiaries(position, Net_DiaryListEntity.parse(data.getData()));
                    view.onDataResult(position, ApiRequests.maxRetries);
                    view.showContentView();
                }
            }

            // An empty page goes to onRefreshError, while failures and errors both go to
            // onLoadMoreError.
            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (view != null) {
                    view.onRefreshError(position, msg);
                }

            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                if (view != null) {
                    view.onLoadMoreError(position, msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if (view != null) {
                    view.onLoadMoreError(position, msg);
                }
            }

        });
    }

}
