/*
 * Adds to the shared paging callbacks one that receives a numbered page of bargain order rows.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 我的砍价订单
 */
public interface BargainOrderListView extends BaseListView {

    void showOrderList(int page, List<IBargainOrderListEntity> orderList);
}
