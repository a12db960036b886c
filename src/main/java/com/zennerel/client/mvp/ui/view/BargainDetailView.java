package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 砍价服务详情
 */
public interface BargainDetailView extends BaseView {

    void showDetail(IBargainServiceDetailEntity data);

    /**
     * The detail that came with a refusal, and the server's message.
     */
    void showDetailWithMessage(IBargainServiceDetailEntity data, String msg);

    /**
     * showFailure and showServiceError are two separate failure callbacks. The view must handle
     * both.
     */
    void showFailure(String msg);

    void showServiceError(String msg);
}
