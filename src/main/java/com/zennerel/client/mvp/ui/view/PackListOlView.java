/*
 * Extends BaseListView with one callback taking a page number and that page's IPackListOlEntity
 * items.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface PackListOlView extends BaseListView {

    void showPacks(int page, List<IPackListOlEntity> packList);
}
