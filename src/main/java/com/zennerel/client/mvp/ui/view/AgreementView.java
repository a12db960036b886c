/*
 * Extends BaseView with callbacks that take the AgreementEntity to display, or a single string for
 * a message or an error.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 协议页面视图层
 *
 */
public interface AgreementView extends BaseView {

    void showAgreement(AgreementEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
