/*
 * Loads collage data for a view. loadCollage passes its arguments and a callback to the request
 * model, and the callback later hands the payload, or an error text, back to the view. The
 * constructor sets the view once and creates the model, so each presenter owns its own request
 * object. Every callback branch checks that the view is non-null before calling it.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageServiceEntity;
import com.zennerel.client.mvp.api.CollageServiceRequest;
import com.zennerel.client.mvp.model.impl.CollageServiceRequestImpl;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.CollageContract;
import com.zennerel.client.mvp.ui.view.CollageServiceView;

public class CollageServicePresenter implements CollageContract {

    private CollageServiceView view;
    private CollageServiceRequest model;

    public CollageServicePresenter(CollageServiceView view) {
        this.view = view;
        this.model = new CollageServiceRequestImpl();
    }

    @Override
    public void loadCollage(String advId, String aType,String page,String pageSize,String userId) {
        // The anonymous callback captures page, userId and pageSize and passes them back to the
        // view with the payload, in the order page, userId, pageSize, which differs from the
        // parameter order here.
        model.getCollageService(advId,aType,page,pageSize,userId, new ResultCallback<BaseEntity<Net_CollageServiceEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_CollageServiceEntity> data) {
                if (view != null) {
                    view.showCollage(data.getData(), page,userId,pageSize);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void onFailure(int errorCode, String error, Object data) {
                super.onFailure(errorCode, error, data);
                if (view != null) {
                    view.showError(error);
                }
            }

        });
    }

}
