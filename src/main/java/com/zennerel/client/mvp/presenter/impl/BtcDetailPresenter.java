/*
 * Fetches one beauty service detail by id, user id and coordinates for a BtcDetailView. A success
 * lacking either the response or its data is turned into onFailure with code 1003 and a fixed
 * message, so showDetail is only reached with non-null data. Errors go to showDetailError with the
 * message, and failures go to showFailure.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BtcDetailRequest;
import com.zennerel.client.mvp.contract.ImageView2;
import com.zennerel.client.mvp.model.impl.BtcDetailModel;
import com.zennerel.client.mvp.ui.view.BtcDetailView;

/**
 * 美容服务详情Presenter实现类
 */
public class BtcDetailPresenter implements ImageView2 {

    private BtcDetailRequest model;
    private BtcDetailView view;

    public BtcDetailPresenter(BtcDetailView imageView) {
        this.view = imageView;
        model = new BtcDetailModel();
    }

    @Override
    public void loadImage(String btcId, String user_id, String Lat, String Lng) {
        model.getBtcDetail(btcId, user_id, Lat, Lng, new ResultCallback<BaseEntity<Net_BtcDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BtcDetailEntity> retData) {
                if (view != null) {
                    // The check runs only while a view is attached. With no view, nothing is
                    // forwarded at all, including the redirected failure.
                    if (retData != null && retData.getData() != null) {
                        view.showDetail(retData.getData());
                    } else {
                        onFailure(1003, "暂无数据", null);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showDetailError(errorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showFailure(errorMsg);
                }
            }
        });
    }

}
