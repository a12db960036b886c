/*
 * Requests share content for a clip string and passes it, or the failure message, to a ShareView.
 * copyText calls getShareContent and pasteText calls getShareContentDetail. Both use a callback
 * from createShareCallback, so both requests end in the same two view methods.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ShareContentEntity;
import com.zennerel.client.mvp.api.ShareContentRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.ShareApi;
import com.zennerel.client.mvp.contract.ClipboardView;
import com.zennerel.client.mvp.ui.view.ShareView;

/**
 * 文  件：分享内容
 */
public class ShareContentPresenter implements ClipboardView
{
    /**
     * 分享消息载体
     */
    private ShareView               view;
    
    /**
     * 分享消息请求接口
     */
    private ShareContentRequest model;
    
    public ShareContentPresenter(ShareView sView)
    {
        view = sView;
        model = new ShareApi();
    }
    
    @Override
    public void copyText(String clip)
    {
        // A fresh callback is built for each request, so concurrent copy and paste requests do not
        // share state.
        model.getShareContent(clip, createShareCallback());
    }
    
    @Override
    public void pasteText(String clip)
    {
        model.getShareContentDetail(clip, createShareCallback());
    }
    
    /**
     * Success shows the unwrapped data and failure shows the message after super.onFailure. There
     * is no onError override, so error results get ResultCallback's own handling.
     */
    private ResultCallback<BaseEntity<Net_ShareContentEntity>> createShareCallback()
    {
        return new ResultCallback<BaseEntity<Net_ShareContentEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_ShareContentEntity> entity)
            {
                if (view != null)
                {
                    view.showShareContent(entity.getData());
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    view.showShareError(msg);
                }
            }
        };
    }
}
