/*
 * Extends BaseView with a callback for the HelpCentreEntity plus message and error string
 * callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 帮助中心界面
 *
 */
public interface HelpCentreView extends BaseView {

    void showHelpCentre(HelpCentreEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
