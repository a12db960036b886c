/*
 * Extends BaseView with a message string callback and an argument-free hideProgress.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 带加载状态的确认View
 *
 */
public interface VerifyView extends BaseView {

    void showMessage(String msg);

    void hideProgress();
}
