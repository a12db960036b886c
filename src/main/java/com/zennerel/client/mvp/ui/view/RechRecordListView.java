/*
 * Extends BaseListView with one callback taking a page number and that page's
 * IRechRecordListEntity records.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface RechRecordListView extends BaseListView {

    void showRechRecords(int page, List<IRechRecordListEntity> records);
}
