/*
 * Extends BaseListView, and both callbacks carry the page number, one with a single
 * IMoreSpikeEntity and the other with that page's IServiceListEntity list.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

public interface SpikeServiceView extends BaseListView {

    void showSpikeMore(int page, IMoreSpikeEntity data);

    void showServices(int page, List<IServiceListEntity> serviceList);
}
