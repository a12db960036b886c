/*
 * loadWallet requests the wallet for a user id and passes the unwrapped data to showWallet. A
 * failure message goes to showWalletError after the base class handling. Both paths check that
 * view is not null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.mvp.api.WalletRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.WalletModel;
import com.zennerel.client.mvp.ui.view.WalletView;

/**
 * 文  件：个人钱包
 */
public class WalletPresenter
{
    /**
     * 个人钱包显示视图
     */
    private final WalletView    view;
    
    /**
     * 个人钱包请求接口
     */
    private final WalletRequest model;
    
    public WalletPresenter(WalletView v)
    {
        this.view = v;
        model = new WalletModel();
    }
    
    /***
     * @function 钱包
     * @param user_id
     */
    public void loadWallet(String user_id)
    {
        // user_id is passed unchanged. There is no onError override, so error results get
        // ResultCallback's own handling and never reach the view.
        model.getWallet(user_id, new ResultCallback<BaseEntity<Net_WalletEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_WalletEntity> t)
            {
                if (view != null)
                {
                    view.showWallet(t.getData());
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    view.showWalletError(msg);
                }
            }
        });
    }
}
