/*
 * Extends BaseListView with one callback taking a page number and that page's IPackRecordEntity
 * records.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface PackRecordView extends BaseListView {

    void showPackRecords(int page, List<IPackRecordEntity> recordList);
}
