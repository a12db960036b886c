/*
 * Submits a registration, made of phone, captcha, password and keyword, through a RegisApi and
 * reports to a RegisView. The single callback shows loading in onStart, passes the server's
 * registration data to showRegis on success, and hides loading in onFinish. Failures are forwarded
 * to onError, so both failures and errors end in showMessage with the error code.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RegisEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.RegisterApi;
import com.zennerel.client.mvp.contract.SearchView;
import com.zennerel.client.mvp.model.impl.RegisApi;
import com.zennerel.client.mvp.ui.view.RegisView;

/**
 * @Desc 提交注册信息
 */
public class RegisterPresenter implements SearchView
{
    private RegisterApi model;
    private RegisView view;

    public RegisterPresenter(RegisView view)
    {
        this.model = new RegisApi();
        this.view = view;
    }


    @Override
    public void search(String phone, String captcha, String password, String keyword)
    {
        model.registerAccount(phone, captcha, password, keyword, new ResultCallback<BaseEntity<Net_RegisEntity>>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                if (view != null)
                {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_RegisEntity> response)
            {
                if (view != null)
                {
                    view.showRegis(response.getData());
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                // Delegating to onError keeps one place that turns an unsuccessful call into a
                // visible message.
                onError(errorType, errorCode, errorMessage);
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                super.onError(errorType,errorCode,errorMessage);
                if (view != null)
                {
                    view.showMessage(errorCode);
                }
            }

            @Override
            public void onFinish(int errorType,String errorCode,Object errorMessage)
            {
                super.onFinish(errorType,errorCode,errorMessage);
                // Loading is hidden only here, not in onSuccess or onError.
                if (view != null)
                {
                    view.hideLoading();
                }
            }
        });
    }

}
