/*
 * Extends BaseView with separate callbacks for the IRechargeByAliEntity and IRechargeByWxEntity
 * payloads, one per payload type, plus a message string callback.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByWxEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 充值支付页面视图层
 *
 */
public interface RechargePayView extends BaseView {

    void showAliRecharge(IRechargeByAliEntity data);

    void showWxRecharge(IRechargeByWxEntity data);

    void showMessage(String msg);
}
