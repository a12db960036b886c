/*
 * Extends BaseView, and besides the ILoginEntity and error string callbacks it has showNetError,
 * which takes no argument, so no text reaches it.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 登录页面
 *
 */
public interface LoginView extends BaseView {

    void showLogin(ILoginEntity data);

    void showError(String msg);

    void showNetError();
}
