/*
 * Binds a mobile number to the account using an SMS code and reports the outcome to a
 * BindAccountView. saveSetting passes both values straight to the model. The callback sends a
 * success payload to showBindResult, a failure message to showFailure and an error message to
 * showBindError, each only when a view is present.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BindAccountEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BindAccountRequest;
import com.zennerel.client.mvp.contract.SettingView;
import com.zennerel.client.mvp.model.impl.BindAccountModel;
import com.zennerel.client.mvp.ui.view.BindAccountView;

/**
 * 绑定账号Presenter实现类
 */
public class BindAccountPresenter implements SettingView {

    private BindAccountRequest model;
    private BindAccountView view;

    public BindAccountPresenter(BindAccountView view) {
        this.view = view;
        model = new BindAccountModel();
    }

    @Override
    public void saveSetting(String mobile, String smsCode) {
        // Each call builds a new callback. The success payload reaches showBindResult as returned,
        // without a null check.
        model.bindAccount(mobile, smsCode, new ResultCallback<BaseEntity<Net_BindAccountEntity>>() {

            @Override
            public void onSuccess(BaseEntity<Net_BindAccountEntity> retData) {
                if (view != null) {
                    view.showBindResult(retData.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showFailure(errorMsg);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showBindError(errorMsg);
                }
            }

        });
    }

}
