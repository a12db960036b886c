/*
 * Loads one page of the custom order list for an OrderListDrCustomView. createOrder, the OrderView
 * entry point, passes user id, status filter, keyword and page number to DrCustomOrderListModel.
 * On success the list is parsed with Net_OrderListDrCustomEntity.parList and shown for that page,
 * and then onDataResult is called. The two error paths are kept apart: onError becomes
 * onRefreshError and onFailure becomes onLoadMoreError, each with the page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.mvp.api.OrderListDrCustomApi;
import com.zennerel.client.mvp.model.impl.DrCustomOrderListModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.OrderView;
import com.zennerel.client.mvp.ui.view.OrderListDrCustomView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class OrderListDrPresenter implements OrderView {

    private OrderListDrCustomView view;
    private OrderListDrCustomApi model;

    public OrderListDrPresenter(OrderListDrCustomView view) {
        this.view = view;
        this.model = new DrCustomOrderListModel();
    }

    @Override
    public void createOrder(String userId, String status, String keyword, int page) {
        // The page is captured by the callback, so the result and any error are tied to the page
        // this call asked for, even when several calls overlap.
        model.loadOrderListDrCustom(userId, status, keyword, page, new ResultCallback<BaseEntity<List<Net_OrderListDrCustomEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_OrderListDrCustomEntity>> netEntity) {
                if (view != null) {
                    // Both calls carry the page, so the view can tell a first load from a later
                    // page.
                    view.showOrders(page, Net_OrderListDrCustomEntity.parList(netEntity.getData()));
                    // The page size is ApiRequests.maxRetries, the size the request asked for.
                    view.onDataResult(page, ApiRequests.maxRetries);
                }
            }

            // Which view method runs depends on the kind of error, not on the page number. Page 1
            // can therefore still land in onLoadMoreError, and the view must use the page it
            // receives.
            @Override
            public void onError(int errorCode, String errorMsg, Object errorData) {
                super.onError(errorCode, errorMsg, errorData);
                if (view != null) {
                    view.onRefreshError(page, errorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }
        });
    }

}
