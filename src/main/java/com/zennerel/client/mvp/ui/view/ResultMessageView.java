/*
 * Extends BaseView with a callback taking a generic BaseEntity result and one taking a message.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 带有result字段提示
 *
 */
public interface ResultMessageView extends BaseView {

    void showResult(BaseEntity data);

    void showMessage(String msg);
}
