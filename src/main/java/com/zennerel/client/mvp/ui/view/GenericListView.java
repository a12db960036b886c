/*
 * Extends BaseListView, generic over the item type T, where showItems takes a page number with its
 * items and showEmpty takes a message.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 通用数据显示页面，
 *
 */
public interface GenericListView<T> extends BaseListView {

    void showItems(int page, List<T> data);

    void showEmpty(String msg);
}
