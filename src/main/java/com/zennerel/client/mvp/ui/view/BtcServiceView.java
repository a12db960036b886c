/*
 * Adds appendList to the shared paging callbacks, which takes a numbered page of service rows.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 美容师服务列表
 */
public interface BtcServiceView extends BaseListView {

    void appendList(int page, List<IBpServiceEntity> services);
}
