/*
 * Loads the cup list of one order through OrderCupListModel and hands it to an OrderCupListView.
 * setSchedule, the ScheduleView entry point, passes order id, user id and index to the model. On
 * success the raw list is converted with Net_OrderCupListEntity.parList and shown with the same
 * index. onFailure goes to showMessage and onError to showError, and all three view calls are
 * skipped when the view is null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderCupListEntity;
import com.zennerel.client.mvp.model.impl.OrderCupListModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.ScheduleView;
import com.zennerel.client.mvp.ui.view.OrderCupListView;

import java.util.List;

public class OrderCupListPresenter implements ScheduleView {

    private OrderCupListView view;
    private OrderCupListModel model;

    public OrderCupListPresenter(OrderCupListView view) {
        this.view = view;
        this.model = new OrderCupListModel();
    }

    @Override
    public void setSchedule(String orderId, String userId, int index) {
        model.getOrderCupList(orderId, userId, index, new ResultCallback<BaseEntity<List<Net_OrderCupListEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_OrderCupListEntity>> netEntity) {
                if (view != null) {
                    // The index comes from the captured call parameter, not from the response, so
                    // each of several overlapping requests reports the index it was made with.
                    view.showCups(index, Net_OrderCupListEntity.parList(netEntity.getData()));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object errorData) {
                super.onError(errorCode, errorMsg, errorData);
                if (view != null) {
                    view.showError(errorMsg);
                }
            }
        });
    }

}
