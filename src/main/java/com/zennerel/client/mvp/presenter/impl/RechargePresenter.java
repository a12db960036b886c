/*
 * Starts recharge payments through a RechargeApi and feeds the replies to a RechargePayView.
 * addToCart requests a Wx recharge for a user and an amount, and removeFromCart requests an Ali
 * recharge for a channel and goods id. Each uses its own anonymous callback of the same shape:
 * onStart shows loading, onSuccess hands the payload to showWxRecharge or showAliRecharge, onError
 * shows the error code as a message, and onFinish hides loading. Failures are not overridden, so
 * they get only the base ResultCallback handling.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.CartView;
import com.zennerel.client.mvp.model.impl.RechargeApi;
import com.zennerel.client.mvp.ui.view.RechargePayView;

public class RechargePresenter implements CartView
{
    /**
     * Set once in the constructor, and every callback in this class checks it for null before use.
     */
    private RechargePayView view;
    private RechargeApi model;

    public RechargePresenter(RechargePayView view)
    {
        this.view = view;
        this.model = new RechargeApi();
    }

    @Override
    public void addToCart(String userId, String money)
    {
        model.rechargeByWx(userId, money, new ResultCallback<BaseEntity<Net_RechargeByWxEntity>>()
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
            public void onSuccess(BaseEntity<Net_RechargeByWxEntity> response)
            {
                if (view != null)
                {
                    // The payload from getData() is passed unchanged, including when it is null.
                    view.showWxRecharge(response.getData());
                }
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
                if (view != null)
                {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void removeFromCart(String channel, String goodsId)
    {
        model.rechargeByAli(channel, goodsId, new ResultCallback<BaseEntity<Net_RechargeByAliEntity>>()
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
            public void onSuccess(BaseEntity<Net_RechargeByAliEntity> response)
            {
                if (view != null)
                {
                    // As with the Wx recharge, the payload from getData() is passed to the view
                    // unchanged.
                    view.showAliRecharge(response.getData());
                }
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
                if (view != null)
                {
                    view.hideLoading();
                }
            }
        });
    }

}
