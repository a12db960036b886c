/*
 * Adds to the shared paging callbacks one that receives a numbered page of group-buy order rows.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 我的拼团
 */
public interface CollageOrderListView extends BaseListView {

    void showOrders(int page, List<ICollageOrderListEntity> orders);
}
