/*
 * Extends BaseView with a callback for the IRegisEntity and one for a message string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IRegisEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 注册界面
 *
 */
public interface RegisView extends BaseView {

    void showRegis(IRegisEntity data);

    void showMessage(String msg);
}
