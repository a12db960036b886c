/*
 * Fetches an order list through OlQkOrderListModel and shows it on an OrderListOlQkView.
 * issueReceipt passes token, storeId, deviceId and type to loadOrderListOlQk. A success is parsed
 * with Net_OrderListOlQkEntity.parList, shown, and followed by onDataResult. An empty response
 * becomes a refresh error and a failure becomes a load-more error, and each call carries the type
 * it was started with.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderListOlQkApi;
import com.zennerel.client.mvp.contract.ReceiptView;
import com.zennerel.client.mvp.model.impl.OlQkOrderListModel;
import com.zennerel.client.mvp.ui.view.OrderListOlQkView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class OrderListOlQkPresenter implements ReceiptView {
    private final OrderListOlQkView view;
    private final OrderListOlQkApi model;

    public OrderListOlQkPresenter(OrderListOlQkView view) {
        this.view = view;
        model = new OlQkOrderListModel();
    }

    @Override
    public void issueReceipt(String token, String storeId, String deviceId, int type) {
        model.loadOrderListOlQk(token, storeId, deviceId, type, new ResultCallback<BaseEntity<List<Net_OrderListOlQkEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_OrderListOlQkEntity>> data) {
                if (view != null) {
                    // parList turns the raw network list into the form showOrders takes, keyed by
                    // the captured type.
                    view.showOrders(type, Net_OrderListOlQkEntity.parList(data.getData()));
                    view.onDataResult(type, ApiRequests.maxRetries);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                // The base empty handling runs before the view is told, and the same order applies
                // in onFailure below.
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
