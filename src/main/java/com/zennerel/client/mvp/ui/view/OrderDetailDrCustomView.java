/*
 * Extends BaseLoadingView with a callback for the IOrderDetailDrCustomEntity, a message callback
 * and a separate session error callback, each of the last two taking one string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 订单详情页视图层
 *
 */
public interface OrderDetailDrCustomView extends BaseLoadingView {

    void showOrderDetail(IOrderDetailDrCustomEntity data);

    void showMessage(String msg);

    void showSessionError(String msg);
}
