/*
 * Extends BaseListView with a callback taking a page number and that page's IDiaryListEntity
 * items, plus an argument-free showContentView.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 美容日记列表页视图层
 *
 */
public interface DiaryListView extends BaseListView {

    void showDiaries(int page, List<IDiaryListEntity> diaryList);

    void showContentView();
}
