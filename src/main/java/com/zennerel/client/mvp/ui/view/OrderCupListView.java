/*
 * Extends nothing, and the IOrderCupListEntity list comes with its page number, beside message and
 * error string callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderCupListEntity;

import java.util.List;

public interface OrderCupListView {

    void showMessage(String msg);

    void showCups(int page, List<IOrderCupListEntity> cupList);

    void showError(String msg);
}
