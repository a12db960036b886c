/*
 * Extends BaseView with a notice string callback and an argument-free finishAction.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 通用操作页面
 *
 */
public interface SimpleActionView extends BaseView {

    void showNotice(String msg);

    void finishAction();
}
