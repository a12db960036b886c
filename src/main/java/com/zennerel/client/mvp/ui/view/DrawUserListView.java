/*
 * Extends BaseView with one callback for the IDrawUserListEntity and another for an error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IDrawUserListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 拼团抽奖列表
 *
 */
public interface DrawUserListView extends BaseView {

    void showDrawUsers(IDrawUserListEntity data);

    void showDrawUsersError(String msg);
}
