/*
 * Extends BaseLoadingView with an error string callback and an argument-free hideProgress.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 服务预约提交页面
 *
 */
public interface ServiceNoticeView extends BaseLoadingView {

    void showError(String msg);

    void hideProgress();
}
