/*
 * Loads one bargain order's detail by id and drives a BargainOrderDetailView through the request.
 * onStart shows a loading state, and success passes the response's data to showBargainOrder and
 * then hides loading. Failures and errors send their message to the view. None of these callbacks
 * check view for null, so view must stay non-null for the whole request.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainOrderDetailRequest;
import com.zennerel.client.mvp.model.impl.BargainOrderDetailApi;
import com.zennerel.client.mvp.contract.IndexView;
import com.zennerel.client.mvp.ui.view.BargainOrderDetailView;

public class BargainDetailPresenter implements IndexView {

    private BargainOrderDetailView view;
    private BargainOrderDetailRequest model;

    public BargainDetailPresenter(BargainOrderDetailView view) {
        this.view = view;
        model = new BargainOrderDetailApi();
    }


    @Override
    public void selectIndex(int id) {
        // The id is passed to the model unchanged, and each call builds a new callback.
        model.getBargainOrderDetail(id, new ResultCallback<BaseEntity<Net_BargainOrderDetailEntity>>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                view.showMessage(msg);
            }

            @Override
            public void onError(int state, String msg, Object err) {
                // Error state 6501 is shown through showMessage and also as a toast instead of
                // through showError; every other error state goes to showError.
                if (state == 6501) {
                    view.showMessage(msg);
                    ToastUtils.show(msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onFinish(int state, String msg, Object err) {
                super.onFinish(state, msg, err);

            }

            @Override
            public void onSuccess(BaseEntity<Net_BargainOrderDetailEntity> result) {
                // The order is shown before loading is hidden, and this is the only callback here
                // that calls hideLoading.
                view.showBargainOrder(result.getData());
                view.hideLoading();
            }

        });
    }
}
