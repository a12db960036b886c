/*
 * Extends both BaseListView and BaseView, so implementers must provide both contracts plus one
 * paged callback taking the page number and that page's ICustomCardUsedDetailEntity items.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;
import com.zennerel.client.mvp.ui.view.base.BaseView;

import java.util.List;

/**
 * 同城到店礼品卡已使用详情页
 *
 */
public interface CustomCardUsedDetailView extends BaseListView, BaseView {

    void showUsedCardDetails(int page, List<ICustomCardUsedDetailEntity> details);
}
