/*
 * Extends BaseLoadingView with a callback for the IOrderDetailDrEntity and two string callbacks,
 * one for general errors and one for session errors.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 订单详情页
 *
 */
public interface OrderDetailDrView extends BaseLoadingView {

    void showOrderDetail(IOrderDetailDrEntity data);

    void showError(String msg);

    void showSessionError(String msg);
}
