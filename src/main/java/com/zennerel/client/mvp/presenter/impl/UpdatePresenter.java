/*
 * Checks for an app update through UpdataModel and drives an UpdateView through the request's
 * lifecycle. onStart calls onUpdateStart, success shows the update data, and failure shows its
 * message. onComplete calls onUpdateFinish. Every view call checks that view is not null. There is
 * no onError override, so error results get ResultCallback's own handling.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UpdataEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.UpdataModel;
import com.zennerel.client.mvp.ui.view.UpdateView;

/**
 * 文  件：版本更新
 */
public class UpdatePresenter
{
    /**
     * 版本更新提示回调
     */
    private final UpdateView view;
    
    /**
     * 版本更新请求接口
     */
    private final UpdataModel model;
    
    public UpdatePresenter(UpdateView v)
    {
        this.view = v;
        model = new UpdataModel();
    }
    
    /**
     * @function 版本更新
     */
    public void loadUpdate()
    {
        // No state is kept between calls, so each loadUpdate sends a new request.
        model.loadUpdata(new ResultCallback<BaseEntity<Net_UpdataEntity>>()
        {
            
            @Override
            public void onStart()
            {
                super.onStart();
                if (view != null)
                {
                    // Runs after super.onStart.
                    view.onUpdateStart();
                }
            }
            
            @Override
            public void onSuccess(BaseEntity<Net_UpdataEntity> t)
            {
                if (view != null)
                {
                    view.showUpdate(t.getData());
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    view.showUpdateError(msg);
                }
            }
            
            @Override
            public void onComplete(int errorCode, String msg, Object data)
            {
                // The base class completion runs before the view is told the update check has
                // finished.
                super.onComplete(errorCode, msg, data);
                if (view != null)
                {
                    view.onUpdateFinish();
                }
            }
        });
    }
}
