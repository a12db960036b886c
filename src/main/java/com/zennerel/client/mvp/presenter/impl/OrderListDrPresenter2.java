/*
 * Fetches an order list through DrOrderListModel and shows it on an OrderListDrView. bookTicket
 * passes token, storeId, deviceId and type to loadOrderListDr. The callback converts a success
 * with Net_OrderListDrEntity.parList and shows it, reports an empty result as a refresh error and
 * reports a failure as a load-more error. Every view call carries the type the request started
 * with, so each result is tied to the list type that was asked for.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderListDrApi;
import com.zennerel.client.mvp.contract.TicketView;
import com.zennerel.client.mvp.model.impl.DrOrderListModel;
import com.zennerel.client.mvp.ui.view.OrderListDrView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class OrderListDrPresenter2 implements TicketView {
    private final OrderListDrView view;
    private final OrderListDrApi model;

    public OrderListDrPresenter2(OrderListDrView view) {
        this.view = view;
        model = new DrOrderListModel();
    }

    @Override
    public void bookTicket(String token, String storeId, String deviceId, int type) {
        model.loadOrderListDr(token, storeId, deviceId, type, new ResultCallback<BaseEntity<List<Net_OrderListDrEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_OrderListDrEntity>> data) {
                if (view != null) {
                    view.showOrders(type, Net_OrderListDrEntity.parList(data.getData()));
                    // ApiRequests.maxRetries is passed with the type; PackRecordPresenter uses the
                    // same value as its request LIMIT.
                    view.onDataResult(type, ApiRequests.maxRetries);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                // super runs before the view update, so ResultCallback's own empty handling still
                // happens first.
                super.onEmpty(code, msg, data);
                if (view != null) {
                    view.onRefreshError(type, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                super.onFailure(code, msg, data);
                if (view != null) {
                    view.onLoadMoreError(type, msg);
                }
            }
        });
    }
}
