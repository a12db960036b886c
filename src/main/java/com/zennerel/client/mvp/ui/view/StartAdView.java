/*
 * Extends BaseView with a callback for the IStartAdEntity plus message and error string callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStartAdEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 开屏广告页面
 *
 */
public interface StartAdView extends BaseView {

    void showStartAd(IStartAdEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
