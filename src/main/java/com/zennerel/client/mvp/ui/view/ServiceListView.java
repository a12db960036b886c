/*
 * Extends nothing, and takes the whole IServiceListEntity list without a page number, or a message
 * or error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.List;

/**
 * 服务列表界面
 *
 */
public interface ServiceListView {

    void showMessage(String msg);

    void showServices(List<IServiceListEntity> serList);

    void showError(String msg);
}
