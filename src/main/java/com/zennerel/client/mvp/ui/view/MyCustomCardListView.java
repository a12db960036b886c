/*
 * Extends BaseListView with one callback taking a page number and that page's
 * IMyCustomCardListEntity items.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IMyCustomCardListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface MyCustomCardListView extends BaseListView {

    void showMyCards(int page, List<IMyCustomCardListEntity> myCards);
}
