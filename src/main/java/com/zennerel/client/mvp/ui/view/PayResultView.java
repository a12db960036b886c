/*
 * Extends BaseView, where results come as a BaseEntity plus an int order type and errors come as
 * an int status plus text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 支付结果视图层
 *
 */
public interface PayResultView extends BaseView {

    void showPayResult(BaseEntity data, int orderType);

    void showPayError(int status, String msg);
}
