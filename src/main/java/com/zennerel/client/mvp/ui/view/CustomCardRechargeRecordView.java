/*
 * Extends BaseListView with a paged callback for recharge records, error and notice callbacks that
 * each carry an int code beside the text, and an argument-free showContentView.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 同城到店充值记录页
 *
 */
public interface CustomCardRechargeRecordView extends BaseListView {

    void showRechargeRecords(int page, List<ICustomCardRechargeRecordEntity> details);

    void showRechargeError(int code, String msg);

    void showRechargeNotice(int code, String msg);

    void showContentView();
}
