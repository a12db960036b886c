/*
 * Receives the loaded detail entity, or a message for either a detail error or a failure.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;

/**
 * 美容师详情
 */
public interface BtcDetailView {

    void showDetail(IBtcDetailEntity data);

    void showDetailError(String msg);

    void showFailure(String msg);
}
