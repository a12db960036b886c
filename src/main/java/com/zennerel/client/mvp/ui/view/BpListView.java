/*
 * Extends the shared paging callbacks with one that receives a numbered page of service rows.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 门店服务列表
 */
public interface BpListView extends BaseListView {

    void showList(int page, List<IBpServiceEntity> services);
}
