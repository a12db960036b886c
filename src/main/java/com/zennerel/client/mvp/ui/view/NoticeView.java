/*
 * Extends BaseView with message and error string callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 通用界面消息提醒View
 *
 */
public interface NoticeView extends BaseView {

    void showMessage(String msg);

    void showError(String msg);
}
