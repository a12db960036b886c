/*
 * Extends BaseView with one callback taking an IAppPermissionEntity and another taking a notice
 * string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IAppPermissionEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 设备权限界面视图层
 *
 */
public interface AppPermissionView extends BaseView {

    void showPermissions(IAppPermissionEntity data);

    void showNotice(String msg);
}
