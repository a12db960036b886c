/*
 * sendMessage passes the user id, token and city name to getStartPopup. On success the view
 * receives the popup data parsed from the whole response. On failure the view is only told that
 * the popup could not be loaded. There is no onError override, so error results get
 * ResultCallback's own handling.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.mvp.api.StartPopupRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.StartPopupModel;
import com.zennerel.client.mvp.contract.ChatView;
import com.zennerel.client.mvp.ui.view.OrderFinishView;

import java.util.List;

/**
 * 首页开屏弹框提示
 *
 */
public class StartPopupPresenter implements ChatView
{
    private OrderFinishView        view;
    
    private StartPopupRequest model;
    
    public StartPopupPresenter(OrderFinishView v)
    {
        this.view = v;
        model = new StartPopupModel();
    }
    
    @Override
    public void sendMessage(String user_id, String token, String city_name)
    {
        model.getStartPopup(user_id, token, city_name, new ResultCallback<BaseEntity<List<Net_StartPopupEntity>>>()
        {
            @Override
            public void onSuccess(BaseEntity<List<Net_StartPopupEntity>> entity)
            {
                if (view != null)
                {
                    // parse receives the whole BaseEntity, not just getData().
                    view.showStartPopup(Net_StartPopupEntity.parse(entity));
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                // The view is called without a null check, so it must not be null when a failure
                // arrives. The code and message are not passed on.
                view.onStartPopupError();
            }
        });
    }
}
