/*
 * Requests the honor data of one beauty parlor by id and shows it on a BpHonorView. Only success
 * and error are handled here: success passes the payload to showHonor, and an error calls
 * showLoadError without passing the message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpHonorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BpHonorRequest;
import com.zennerel.client.mvp.contract.BannerView;
import com.zennerel.client.mvp.model.impl.BpHonorModel;
import com.zennerel.client.mvp.ui.view.BpHonorView;

/**
 * 美容院荣誉Presenter实现类
 */
public class BpHonorPresenter implements BannerView {

    private BpHonorRequest model;
    private BpHonorView view;

    public BpHonorPresenter(BpHonorView view) {
        this.view = view;
        model = new BpHonorModel();
    }

    @Override
    public void showBanner(String id) {
        model.getBpHonor(id, new ResultCallback<BaseEntity<Net_BpHonorEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BpHonorEntity> retData) {
                if (view != null) {
                    view.showHonor(retData.getData());
                }
            }

            // onFailure is not overridden, so failures get only the base ResultCallback handling
            // and this presenter does not notify the view.
            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showLoadError();
                }
            }
        });
    }

}
