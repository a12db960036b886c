/*
 * Loads pages of the user's collage orders into a CollageOrderListView. showAmount and hideAmount
 * both go through fetchCollageOrders and differ only in the is_visible value they send, 1 or 2.
 * pageSize is sent with the request and echoed to the view with the page number. Failures and
 * errors both go to onLoadMoreError for that page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageOrderListRequest;
import com.zennerel.client.mvp.contract.AmountView;
import com.zennerel.client.mvp.model.impl.CollageOrderListModel;
import com.zennerel.client.mvp.ui.view.CollageOrderListView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

/**
 * 拼团订单列表Presenter实现类
 */
public class CollageOrderListPresenter implements AmountView {

    /**
     * Taken from ApiRequests.maxRetries and used both as the requested row count and as the size
     * passed to onDataResult.
     */
    private final int pageSize = ApiRequests.maxRetries;
    private CollageOrderListView view;
    private CollageOrderListRequest model;

    public CollageOrderListPresenter(CollageOrderListView view) {
        this.view = view;
        model = new CollageOrderListModel();
    }

    @Override
    public void showAmount(int page, String user_id, int page_index) {
        fetchCollageOrders(page, user_id, 1, page_index);
    }

    @Override
    public void hideAmount(int page, String user_id, int page_index) {
        fetchCollageOrders(page, user_id, 2, page_index);
    }

    /**
     * Public, so callers may also pass any is_visible value directly. Arguments are reordered for
     * the model as user id, is_visible, page_index, page, pageSize. For page 1, the success path
     * calls showOrders(1, ...) then onDataResult(1, pageSize).
     */
    public void fetchCollageOrders(int page, String user_id, int is_visible, int page_index) {
        model.getCollageOrderList(user_id, is_visible, page_index, page, pageSize, new ResultCallback<BaseEntity<List<Net_CollageOrderListEntity>>>() {

            @Override
            public void onSuccess(BaseEntity<List<Net_CollageOrderListEntity>> returnData) {
                if (view != null) {
                    view.showOrders(page, Net_CollageOrderListEntity.parse(returnData.getData()));
                    view.onDataResult(page, pageSize);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }

        });
    }

}
