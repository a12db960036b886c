/*
 * Extends BaseLoadingView, and the card header arrives as the nested ICardDetailHeader type,
 * separate from the full ICustomCardDetailEntity passed to showCardDetail.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 同城到店礼品卡详情
 *
 */
public interface CustomCardDetailView extends BaseLoadingView {

    void showCardHeader(ICustomCardDetailEntity.ICardDetailHeader cardHeader);

    void showCardDetail(ICustomCardDetailEntity data);
}
