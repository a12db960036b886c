/*
 * Fetches the detail of one beauty parlor by id, user id and coordinates and passes it to a
 * BpDetailView. A success with no response or no data is redirected to onFailure with code 1003
 * and a fixed message, so showDetail only receives a non-null detail. Errors go to showDetailError
 * and failures to showFailure.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BpDetailRequest;
import com.zennerel.client.mvp.contract.ConfirmView;
import com.zennerel.client.mvp.model.impl.BpDetailModel;
import com.zennerel.client.mvp.ui.view.BpDetailView;

/**
 * 美容院详情Presenter实现类
 */
public class BpDetailPresenter implements ConfirmView {

    private BpDetailRequest model;
    private BpDetailView view;

    public BpDetailPresenter(BpDetailView view) {
        this.view = view;
        this.model = new BpDetailModel();
    }

    @Override
    public void confirmAction(String bpId, String user_id, String Lat, String Lng) {
        model.getBpDetail(bpId, user_id, Lat, Lng, new ResultCallback<BaseEntity<Net_BpDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BpDetailEntity> retData) {
                if (view != null) {
                    // Both the wrapper and its data are checked here. An empty result therefore
                    // surfaces through showFailure as a failure message rather than reaching
                    // showDetail.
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
