/*
 * Receives the order detail entity, a call to show content, or a message or error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderDetailEntity;

/**
 * 拼团订单详情
 */
public interface CollageOrderDetailView {

    void showDetail(ICollageOrderDetailEntity data);

    void showContent();

    void showMessage(String msg);

    void showError(String msg);
}
