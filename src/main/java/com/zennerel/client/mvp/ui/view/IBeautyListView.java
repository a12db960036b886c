/*
 * Receives the whole list of parlor entities in one call with no page number, or a message or
 * error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;

import java.util.List;

/**
 * 收藏的门店
 */
public interface IBeautyListView {

    void showBeauties(List<IBeautyEntity> list);

    void showMessage(String msg);

    void showError(String msg);
}
