/*
 * Requests the bargain info for one item and reports it to the view. showItem passes id, recId and
 * userId to getBargainServiceInfo. The callback then maps start, success, failure and error to
 * showLoading, onBargainInfo plus hideLoading, showError, and showServiceError. Every view call
 * first checks that view is not null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceInfoEntity;
import com.zennerel.client.mvp.api.BargainServiceInfoRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.BargainServiceInfoModel;
import com.zennerel.client.mvp.contract.ItemDetailView;
import com.zennerel.client.mvp.ui.view.BargainInfoView;

/**
 * 文  件：砍价详情
 */
public class BargainInfoPresenter implements ItemDetailView
{
    /**
     * 砍价详情显示视图
     */
    private BargainInfoView            view;
    
    /**
     * 砍价详情请求接口
     */
    private BargainServiceInfoRequest  model;
    
    public BargainInfoPresenter(BargainInfoView view)
    {
        this.view = view;
        this.model = new BargainServiceInfoModel();
    }
    
    @Override
    public void showItem(String id, String recId, String userId)
    {
        // A new anonymous callback is built for each call, so overlapping calls report
        // independently to the same view.
        model.getBargainServiceInfo(id, recId, userId, new ResultCallback<BaseEntity<Net_BargainServiceInfoEntity>>()
        {
            @Override
            public void onStart()
            {
                if (view != null)
                {
                    view.showLoading();
                }
            }
            
            @Override
            public void onSuccess(BaseEntity<Net_BargainServiceInfoEntity> t)
            {
                if (view != null)
                {
                    // The unwrapped data from the BaseEntity is passed to the view, and loading is
                    // hidden only after it has been delivered.
                    view.onBargainInfo(t.getData());
                    view.hideLoading();
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                if (view != null)
                {
                    // Failure and error are kept apart: failure goes to showError, and error goes
                    // to showServiceError. Both receive only the message.
                    view.showError(msg);
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                if (view != null)
                {
                    view.showServiceError(msg);
                }
            }
        });
    }
}
