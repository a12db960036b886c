/*
 * Extends BaseView with message and error string callbacks and an argument-free hideProgress.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 通用对话框提示View
 *
 */
public interface DialogView extends BaseView {

    void showMessage(String msg);

    void showError(String msg);

    void hideProgress();
}
