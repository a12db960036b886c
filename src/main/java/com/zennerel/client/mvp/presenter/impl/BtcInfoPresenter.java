/*
 * Fetches the information record for one id and passes it to the view's showBeauticianInfo. Only
 * success and error are overridden, and error messages go to showMessage.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BtcInfoRequest;
import com.zennerel.client.mvp.contract.MenuView;
import com.zennerel.client.mvp.model.impl.BtcInfoModel;
import com.zennerel.client.mvp.ui.view.BtcInfoView;

/**
 * 美容服务信息Presenter实现类
 */
public class BtcInfoPresenter implements MenuView {

    private BtcInfoRequest model;
    private BtcInfoView view;

    public BtcInfoPresenter(BtcInfoView view) {
        this.view = view;
        model = new BtcInfoModel();
    }

    @Override
    public void selectMenu(String id) {
        // onFailure keeps the base ResultCallback behavior, so failure messages do not reach the
        // view from this presenter.
        model.getBtcInfo(id, new ResultCallback<BaseEntity<Net_BtcInfoEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BtcInfoEntity> retData) {
                if (view != null) {
                    // getData is forwarded unchecked, so a null payload reaches the view as null.
                    view.showBeauticianInfo(retData.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    // Only network or server errors reach the view through showMessage.
                    view.showMessage(errorMsg);
                }
            }
        });
    }

}
