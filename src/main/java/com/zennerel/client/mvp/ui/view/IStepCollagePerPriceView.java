package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

/**
 * The price steps of a step-price group buy.
 */
public interface IStepCollagePerPriceView {

    void showPerPrice(IStepCollagePerPricdEntity data);

    /**
     * No price data comes with an error, only the message.
     */
    void showError(String msg);
}
