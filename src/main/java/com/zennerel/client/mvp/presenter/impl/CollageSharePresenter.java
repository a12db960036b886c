/*
 * Fetches collage share data for a user id through its request model and hands the unwrapped
 * payload, or an error or failure text, to the view. The constructor creates the model and stores
 * the view as given.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageShareEntity;
import com.zennerel.client.mvp.api.CollageShareRequest;
import com.zennerel.client.mvp.model.impl.CollageShareRequestImpl;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.ShareContract;
import com.zennerel.client.mvp.ui.view.ICollageShareView;

public class CollageSharePresenter implements ShareContract {

    private ICollageShareView view;
    private CollageShareRequest model;

    public CollageSharePresenter(ICollageShareView view) {
        this.view = view;
        this.model = new CollageShareRequestImpl();
    }

    @Override
    public void shareCollage(String userId) {
        // Each callback uses view without a null check, so the view given to the constructor must
        // be non-null whenever a result arrives.
        model.getCollageShare(userId, new ResultCallback<BaseEntity<Net_CollageShareEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_CollageShareEntity> data) {
                view.showShare(data.getData());
            }

            @Override
            public void onError(int code, String msg, Object data) {
                // super.onError runs before the view is updated, and the failure branch below
                // follows the same order.
                super.onError(code, msg, data);
                view.showError(msg);
            }

            @Override
            public void onFailure(int errorCode, String error, Object data) {
                super.onFailure(errorCode, error, data);
                view.showError(error);
            }

        });
    }

}
