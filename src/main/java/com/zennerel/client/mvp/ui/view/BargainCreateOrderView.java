/*
 * Extends BaseView with a callback that receives the IBargainCreateOrderEntity for a created order
 * and one that receives an error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainCreateOrderEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 砍价下单界面
 *
 */
public interface BargainCreateOrderView extends BaseView {

    void showCreatedOrder(IBargainCreateOrderEntity data);

    void showError(String msg);
}
