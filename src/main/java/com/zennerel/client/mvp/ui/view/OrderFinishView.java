package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;

import java.util.List;

/**
 * Shows the start popup (the golden egg) on the home page and after payment.
 */
public interface OrderFinishView {

    void showStartPopup(List<IStartPopupEntity> list);

    /**
     * Takes no message, unlike most failure callbacks in these views.
     */
    void onStartPopupError();
}
