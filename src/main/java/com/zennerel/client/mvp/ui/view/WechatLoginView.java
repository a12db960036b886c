package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IWechatLoginEntity;

/**
 * 微信登录
 */
public interface WechatLoginView {

    void showLoginResult(IWechatLoginEntity data);

    /**
     * The WeChat user has no account yet: it must be bound with this id.
     */
    void handleWechatUserId(String weixinUserId);

    /**
     * Kept apart from handleWechatUserId, which is a normal outcome and not a failure.
     */
    void showLoginError(String msg);
}
