package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceInfoEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * The service of a bargain order, on the order form.
 */
public interface BargainInfoView extends BaseView {

    /**
     * Gets the service of the bargain order.
     */
    void onBargainInfo(IBargainServiceInfoEntity data);

    void showError(String msg);

    void showServiceError(String msg);
}
