/*
 * Receives the loaded info entity, or a message to show instead.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

/**
 * 美容师资料
 */
public interface BtcInfoView {

    void showBeauticianInfo(IBtcInfoEntity data);

    void showMessage(String msg);
}
