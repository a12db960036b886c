/*
 * Extends BaseView with one callback for the IDrawCollageMoreEntity and one for an error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IDrawCollageMoreEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 拼团抽奖页面
 *
 */
public interface DrawCollageMoreView extends BaseView {

    void showCollageMore(IDrawCollageMoreEntity data);

    void showCollageMoreError(String msg);
}
