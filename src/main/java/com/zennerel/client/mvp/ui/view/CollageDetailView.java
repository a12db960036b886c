/*
 * Receives the loaded group-buy detail entity, or a message or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageDetailEntity;

/**
 * 拼团详情
 */
public interface CollageDetailView {

    void showDetail(ICollageDetailEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
