/*
 * Receives the bind result entity, or a message for a failure or a bind error.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBindAccountEntity;

/**
 * 微信绑定手机号
 */
public interface BindAccountView {

    void showBindResult(IBindAccountEntity data);

    void showFailure(String msg);

    void showBindError(String msg);
}
