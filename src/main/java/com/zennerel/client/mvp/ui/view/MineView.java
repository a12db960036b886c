/*
 * Extends BaseLoadingView, where the same IMineEntity type goes to both showMine and
 * showMineExtra, while message, error and notice each take one string and hideMine takes none.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 个人中心页面
 *
 */
public interface MineView extends BaseLoadingView {

    void showMine(IMineEntity data);

    void showMessage(String msg);

    void showMineExtra(IMineEntity data);

    void showError(String msg);

    void hideMine();

    void showNotice(String msg);
}
