/*
 * Extends BaseLoadingView, and gives a generic BaseEntity result, the IDiaryDetailEntity and a
 * failure string each their own callback.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 日记详情页视图层
 *
 */
public interface DiaryDetailView extends BaseLoadingView {

    void showResult(BaseEntity data);

    void showDiaryDetail(IDiaryDetailEntity data);

    void showFailure(String msg);
}
