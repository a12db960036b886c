/*
 * Extends BaseLoadingView rather than BaseView, adding a callback for the
 * IBargainOrderDetailEntity plus separate message and error string callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 砍价订单详情界面
 *
 */
public interface BargainOrderDetailView extends BaseLoadingView {

    void showBargainOrder(IBargainOrderDetailEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
