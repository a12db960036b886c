/*
 * Fetches the launch advertisement once per loadStartAd call and routes the result to a
 * StartAdView. Success shows the ad data, an error goes to showError, and a failure goes to
 * showMessage. Each route checks that view is not null. The model is the concrete StartAdModel,
 * and the class implements no contract interface.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StartAdEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.StartAdModel;
import com.zennerel.client.mvp.ui.view.StartAdView;

/**
 * 文  件：启动广告图
 */
public class StartAdPresenter
{
    /**
     * 启动广告图显示视图
     */
    private StartAdView   view;
    
    /**
     * 启动广告请求接口实现
     */
    private StartAdModel  model;
    
    public StartAdPresenter(StartAdView view)
    {
        this.view = view;
        model = new StartAdModel();
    }
    
    /**
     * @function 启动广告图
     */
    public void loadStartAd()
    {
        // No state is kept between calls, so each call sends a new request with its own callback.
        model.loadStartAd(new ResultCallback<BaseEntity<Net_StartAdEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_StartAdEntity> t)
            {
                if (view != null)
                {
                    view.showStartAd(t.getData());
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                super.onError(errorCode, msg, data);
                if (view != null)
                {
                    // Errors and failures go to different view methods, each after the base class
                    // handling has run.
                    view.showError(msg);
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    view.showMessage(msg);
                }
            }
        });
    }
    
}
