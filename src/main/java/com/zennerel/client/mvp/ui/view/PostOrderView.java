/*
 * Extends BaseView with a two-way contract, since beyond display callbacks the implementer must
 * also answer getters about the current order's state, hand back its Activity and an
 * AppServiceEntity list, and turn a JSON string and an old list into a new string list.
 */
package com.zennerel.client.mvp.ui.view;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPostOrderEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

import java.util.List;

/**
 * 下单界面视图层
 *
 */
public interface PostOrderView extends BaseView {

    void showPostOrder(IPostOrderEntity data);

    /**
     * Both values arrive as strings, including enable, which is not typed as a boolean.
     */
    void showPair(String enable, String code);

    void setLoading2(boolean show);

    void showOrderError(int code, String msg);

    void clearOrder();

    void resetOrder();

    /**
     * Returns an android.app.Activity, so any implementer must be able to supply one.
     */
    Activity getActivity();

    void hideOrder();

    void showNotice2(String msg);

    void showWarning(String msg);

    String getOrderId();

    String getOrderCode();

    boolean isOrderPaid();

    boolean isOrderValid();

    String getOrderTitle();

    String getOrderPrice();

    String getOrderStatus();

    boolean isOrderRefundable();

    List<AppServiceEntity> getAppServices();

    /**
     * Takes an int step and text together with a GridAdapter from the baselib grid package for the
     * goods.
     */
    void showOrderAction(int step, String msg, GridAdapter goodsAdapter);

    /**
     * Unlike the display callbacks, this returns data: a List<String> built from a JSON string and
     * the previous list.
     */
    List<String> filterStrings(String json, List<String> oldList);

    void showMessage(String msg);

    void showError(String msg);

    void showNetError();

    void showWarning(@StringRes int msgId);

    void showDateTime(String dateTime);
}
