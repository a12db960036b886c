/*
 * Connects a CheckCollageView to a CheckCollageModel: showStore starts the check request, sends a
 * success to onCheckCollageResult and sends both the failure and the error path to
 * onCheckCollageFailed.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CheckCollageEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CheckCollageRequest;
import com.zennerel.client.mvp.contract.StoreView;
import com.zennerel.client.mvp.ui.view.CheckCollageView;

public class CheckCollagePresenter implements StoreView {

    private CheckCollageRequest    model;
    private CheckCollageView           view;

    public CheckCollagePresenter(CheckCollageView view) {
        this.view = view;
        model = new CheckCollageModel();
    }

    @Override
    public void showStore(String accessToken, String merchantId, final String storeId) {

        // merchantId fills the user id slot and storeId the collage id slot of checkCollage.
        model.checkCollage(accessToken, merchantId, storeId, new ResultCallback<BaseEntity<Net_CheckCollageEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_CheckCollageEntity> entity) {

                // The requested storeId is handed back with the data; since view is only set in
                // the constructor, this null check matters only when null was passed there.
                if (view != null)
                    view.onCheckCollageResult(entity.getData(), storeId);
            }

            @Override
            public void onFailure(int action, String msg, Object entity) {
                // The superclass handling runs before the view is told, in both the failure and
                // the error path.
                super.onFailure(action, msg, entity);

                if (view != null) {
                    view.onCheckCollageFailed(msg);
                }
            }

            @Override
            public void onError(int action, String message, Object entity) {
                super.onError(action, message, entity);

                if (view != null)
                    view.onCheckCollageFailed(message);
            }
        });
    }
}
