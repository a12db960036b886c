/*
 * Extends BaseLoadingView with two string callbacks, showMessage and showError2.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 个人中心消息提醒页面
 *
 */
public interface MineNoticeView extends BaseLoadingView {

    void showMessage(String msg);

    void showError2(String msg);
}
