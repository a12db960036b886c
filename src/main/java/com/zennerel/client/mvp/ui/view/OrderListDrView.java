/*
 * Extends BaseListView with one callback taking a page number and that page's IOrderListDrEntity
 * orders.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 订单列表页
 *
 */
public interface OrderListDrView extends BaseListView {

    void showOrders(int page, List<IOrderListDrEntity> orderList);
}
