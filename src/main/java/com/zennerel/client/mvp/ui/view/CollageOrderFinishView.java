/*
 * Receives the finish result entity, a call to show content, or a message or error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderFinishEntity;

/**
 * 拼团订单完成
 */
public interface CollageOrderFinishView {

    void showResult(ICollageOrderFinishEntity data);

    void showContent();

    void showMessage(String msg);

    void showError(String msg);
}
