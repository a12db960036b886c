/*
 * Extends BaseView with a callback for the IOrderRefundContentEntity and one for a message string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundContentEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 售后内容页面
 *
 */
public interface OrderRefundContentView extends BaseView {

    void showRefundContent(IOrderRefundContentEntity data);

    void showMessage(String msg);
}
