/*
 * Extends BaseLoadingView with a single callback that receives the IReserveDateEntity.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 预约时间页面
 *
 */
public interface ReserveDateView extends BaseLoadingView {

    void showReserveDates(IReserveDateEntity data);
}
