/*
 * Extends BaseLoadingView with a callback receiving an ILoginEntity and one receiving a message
 * string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 带有登录状态，处于加载状态的View
 *
 */
public interface LoginStatusView extends BaseLoadingView {

    void showLogin(ILoginEntity data);

    void showMessage(String msg);
}
