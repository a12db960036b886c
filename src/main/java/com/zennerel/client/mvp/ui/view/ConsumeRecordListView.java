/*
 * Extends BaseListView with one callback that receives a page number and the
 * IConsuRecordListEntity records for that page.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface ConsumeRecordListView extends BaseListView {

    void showConsumeRecords(int page, List<IConsuRecordListEntity> recordList);
}
