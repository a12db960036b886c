/*
 * Sends a WeChat authorization payload to the login model and reports the outcome to a
 * WechatLoginView. Success shows the login data and an error shows its message. A failure is
 * always toasted. If the failure payload carries data.weixin_user_id, that id is also handed to
 * the view. Each view call checks that view is not null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WechatLoginEntity;
import com.zennerel.client.mvp.api.WechatLoginRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.WechatLoginModel;
import com.zennerel.client.mvp.contract.NoticeTextView;
import com.zennerel.client.mvp.ui.view.WechatLoginView;

/**
 * 文  件：微信授权
 */
public class WechatLoginPresenter implements NoticeTextView
{
    /**
     * 微信授权结果显示视图
     */
    private WechatLoginView    view;
    
    /**
     * 微信授权接口
     */
    private WechatLoginRequest model;
    
    public WechatLoginPresenter(WechatLoginView view)
    {
        this.view = view;
        model = new WechatLoginModel();
    }
    
    @Override
    public void showNote(String json)
    {
        // The json string is passed to wechatLogin unchanged.
        model.wechatLogin(json, new ResultCallback<BaseEntity<Net_WechatLoginEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_WechatLoginEntity> t)
            {
                if (view != null)
                {
                    view.showLoginResult(t.getData());
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                // id stays empty unless every lookup below succeeds. The StringUtils.isEmpty check
                // then skips the handoff.
                String id = "";
                try
                {
                    JsonParser parser = new JsonParser();
                    // A null data object, text that is not a JSON object, or a missing "data" or
                    // "weixin_user_id" member throws. The exception is caught and id is left
                    // empty.
                    JsonObject object = parser.parse(data.toString()).getAsJsonObject();
                    JsonObject j = object.get("data").getAsJsonObject();
                    // For example, a payload {"data":{"weixin_user_id":"abc"}} gives id "abc",
                    // which is later passed to handleWechatUserId.
                    id = j.get("weixin_user_id").getAsString();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The toast is shown for every failure, whether or not an id was found.
                ToastUtils.show(msg);
                if (view != null && !StringUtils.isEmpty(id))
                {
                    view.handleWechatUserId(id);
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                super.onError(errorCode, msg, data);
                if (view != null)
                {
                    view.showLoginError(msg);
                }
            }
        });
    }
}
