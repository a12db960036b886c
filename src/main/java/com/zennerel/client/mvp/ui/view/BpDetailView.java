/*
 * Receives the loaded detail entity, or a message for a detail error or a failure.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;

/**
 * 门店详情
 */
public interface BpDetailView {

    void showDetail(IBpDetailEntity data);

    void showDetailError(String msg);

    void showFailure(String msg);
}
