/*
 * Fetches the finish result of one collage order by order id and user id and shows it on a
 * CollageOrderFinishView. Success hands the payload to showResult and then calls showContent.
 * Failures go to showMessage and errors to showError, each with the callback's message and only
 * while a view is present.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderFinishEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageOrderFinishRequest;
import com.zennerel.client.mvp.contract.TagListView;
import com.zennerel.client.mvp.model.impl.CollageOrderFinishModel;
import com.zennerel.client.mvp.ui.view.CollageOrderFinishView;

/**
 * 拼团订单完成Presenter实现类
 */
public class CollageOrderFinishPresenter implements TagListView {

    private CollageOrderFinishView view;
    private CollageOrderFinishRequest model;

    public CollageOrderFinishPresenter(CollageOrderFinishView view) {
        this.view = view;
        model = new CollageOrderFinishModel();
    }

    @Override
    public void showTags(String order_id, String user_id) {
        model.getCollageOrderFinish(order_id, user_id, new ResultCallback<BaseEntity<Net_CollageOrderFinishEntity>>() {

            @Override
            public void onSuccess(BaseEntity<Net_CollageOrderFinishEntity> retData) {
                if (view != null) {
                    // The result is passed before showContent, and getData is not null-checked, so
                    // a null payload reaches showResult as null.
                    view.showResult(retData.getData());
                    view.showContent();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showError(errorMsg);
                }
            }

        });
    }

}
