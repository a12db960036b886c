/*
 * Extends BaseView with an argument-free refreshData and an error string callback.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 可刷新界面
 *
 */
public interface RefreshView extends BaseView {

    void refreshData();

    void showError(String msg);
}
