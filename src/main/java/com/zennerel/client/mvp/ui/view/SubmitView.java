/*
 * Extends BaseView with an error string callback and an argument-free hideProgress.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 提交状态View
 *
 */
public interface SubmitView extends BaseView {

    void showError(String msg);

    void hideProgress();
}
