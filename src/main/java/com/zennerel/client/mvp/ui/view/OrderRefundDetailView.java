/*
 * Extends BaseLoadingView with a callback for the IOrderRefundDetailEntity and one for a message
 * string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 订单售后页面
 *
 */
public interface OrderRefundDetailView extends BaseLoadingView {

    void showRefundDetail(IOrderRefundDetailEntity data);

    void showMessage(String msg);
}
