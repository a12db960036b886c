/*
 * Extends nothing, and takes the IHomeEntity to show, or a message or error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;

/**
 * 首页界面View
 */
public interface HomeView {

    void showHome(IHomeEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
