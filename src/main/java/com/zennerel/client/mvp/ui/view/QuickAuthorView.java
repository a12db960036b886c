/*
 * Extends BaseView with a callback for the IQuickAuthorEntity and an error callback carrying an
 * int code with its text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IQuickAuthorEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 快速授权页面
 *
 */
public interface QuickAuthorView extends BaseView {

    void showAuthorError(int code, String msg);

    void showAuthor(IQuickAuthorEntity data);
}
