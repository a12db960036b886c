/*
 * Extends BaseLoadingView with separate callbacks for the IOrderPayByAliEntity and
 * IOrderPayByWxEntity payloads, a payment error carrying an int code with its text, argument-free
 * start and end callbacks, and argument-free success callbacks for balance and score payment.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

public interface PayChannelView extends BaseLoadingView {

    void showAliPay(IOrderPayByAliEntity data);

    void showWxPay(IOrderPayByWxEntity data);

    void showPayError(int code, String msg);

    void showPayStart();

    void showPayEnd();

    void onBalancePaySuccess();

    void onScorePaySuccess();
}
