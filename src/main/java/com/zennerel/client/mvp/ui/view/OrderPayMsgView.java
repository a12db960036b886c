/*
 * Extends BaseView with a callback for the IOrderPayMsgEntity and one for a message string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 订单支付消息界面
 *
 */
public interface OrderPayMsgView extends BaseView {

    void showPayMessage(IOrderPayMsgEntity data);

    void showMessage(String msg);
}
