/*
 * Extends BaseListView with one callback taking a page number and that page's IPackListStoreEntity
 * items.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface PackListStoreView extends BaseListView {

    void showPacks(int page, List<IPackListStoreEntity> packList);
}
