/*
 * Receives the project detail entity, a call to show content, or a message or error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageProjectDetailEntity;

/**
 * 拼团活动详情
 */
public interface CollageProjectDetailView {

    void showDetail(ICollageProjectDetailEntity data);

    void showContent();

    void showMessage(String msg);

    void showError(String msg);
}
