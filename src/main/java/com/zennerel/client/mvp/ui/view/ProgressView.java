/*
 * Extends BaseView with a message string callback and an argument-free hideProgress.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 通用的带有加载状态View
 *
 */
public interface ProgressView extends BaseView {

    void showMessage(String msg);

    void hideProgress();
}
