/*
 * Extends BaseView with a message callback, an argument-free hideProgress and an argument-free
 * showNetError.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 带加载状态的提示页面
 *
 */
public interface TipView extends BaseView {

    void showMessage(String msg);

    void hideProgress();

    void showNetError();
}
