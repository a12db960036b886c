/*
 * Extends BaseView, and gives the price amount its own show, clear and error callbacks, separate
 * from the IPostPayOrderEntity callback, the message string and hideProgress.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IPostPayOrderEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPriceAmountEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 订单生成界面
 *
 */
public interface PostPayOrderView extends BaseView {

    void showPostPayOrder(IPostPayOrderEntity data);

    void showPriceAmount(IPriceAmountEntity data);

    void showMessage(String msg);

    void hideProgress();

    void clearPriceAmount();

    void showPriceAmountError(String msg);
}
